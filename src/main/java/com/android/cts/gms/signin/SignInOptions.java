/*
 * Immutable options for the sign-in client: whether an ID token is requested, whether a
 * refresh-token code is forced, a server client ID and an account link.
 */
package com.android.cts.gms.signin;

import com.android.cts.gms.common.api.Info;
import com.android.cts.gms.common.api.ServiceBinderLink;

public final class SignInOptions implements Info {
    /**
     * Built with no builder settings, so both flags are false and serverClientId and account are
     * null.
     */
    public static final SignInOptions DEFAULT_OPTIONS = new SignInOptionsBuilder().build();
    public final ServiceBinderLink account;
    public final boolean forceCodeForRefreshToken;
    public final boolean idTokenRequested;
    public final String serverClientId;

    /**
     * Package-private, so code outside this package must go through SignInOptionsBuilder; the
     * argument order differs from the order the fields are declared in.
     */
    SignInOptions(boolean requestIdToken, boolean forceCodeForRefreshToken, String serverClientId, ServiceBinderLink accountToken) {
        this.idTokenRequested = requestIdToken;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.account = accountToken;
    }
}
