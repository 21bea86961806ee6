package com.android.cts.gms.auth.api.credentials.service.store;

import android.content.Context;

/**
 * Makes the client of the credentials server.
 */
public final class RemoteStoreFactory {
    private RemoteStoreFactory() {
    }

    public static RemoteStore create(Context context) {
        // Each client gets its own resolver. The server URL is read from serverUrl on every call.
        return new RemoteStore(new AccountIdResolver(context));
    }
}
