package com.android.cts.gms.auth.api.credentials.service.store;

import android.content.Context;

/**
 * Makes the settings store over the credentials' own preferences file.
 */
public final class SettingsStoreFactory {
    private SettingsStoreFactory() {
    }

    /**
     * MODE_PRIVATE limits the file to this app. Each call builds a new resolver.
     */
    public static SettingsStore create(Context context) {
        return new SettingsStore(
                context.getSharedPreferences("com.android.cts.gms.auth.api.credentials.settings",
                        Context.MODE_PRIVATE),
                new AccountIdResolver(context));
    }
}
