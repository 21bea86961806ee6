package com.android.cts.gms.auth.api.credentials.service.store;

import android.content.Context;

/**
 * Makes the credential store kept on the device.
 */
public final class CredentialStoreFactory {
    private CredentialStoreFactory() {
    }

    /**
     * Each call makes a new store and resolver over auth.credentials.db.
     */
    public static CredentialStore create(Context context) {
        return new CredentialStore(context, new AccountIdResolver(context));
    }
}
