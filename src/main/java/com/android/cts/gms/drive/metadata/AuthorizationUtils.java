package com.android.cts.gms.drive.metadata;

import com.android.cts.gms.common.server.ClientContext;

/** Tells whether a server client context carries an authorization. */
final class AuthorizationUtils {
    private AuthorizationUtils() {
    }

    /** A context is authorized when it was resolved to an account. */
    static boolean isAuthorized(ClientContext clientContext) {
        // Only a null account name counts as unauthorized; an empty name still counts as
        // authorized.
        return clientContext.getResolvedAccountName() != null;
    }
}
