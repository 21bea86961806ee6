package com.android.cts.gms.auth.api.credentials.service.store;

/**
 * Removes one setting of an app under an account, so it reads as unset again.
 */
public final class UnsetSettingTask implements Runnable {
    private final SettingsStore store;
    private final String accountId;
    private final String appUrl;
    private final String name;

    public UnsetSettingTask(SettingsStore store, String accountId, String appUrl, String name) {
        this.store = store;
        this.accountId = accountId;
        this.appUrl = appUrl;
        this.name = name;
    }

    @Override
    public void run() {
        // After removal, getAppBoolean reads false and appsWith no longer lists the app.
        store.preferences.edit().remove(SettingsStore.key(accountId, appUrl, name)).commit();
    }
}
