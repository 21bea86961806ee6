package com.android.cts.gms.auth.api.credentials.service.store;

/**
 * Writes one setting of an account, or of one app under the account when appUrl is set.
 */
public final class SetSettingTask implements Runnable {
    private final SettingsStore store;
    private final String accountId;
    private final String appUrl;
    private final String name;
    private final String value;

    public SetSettingTask(SettingsStore store, String accountId, String appUrl, String name,
            String value) {
        this.store = store;
        this.accountId = accountId;
        this.appUrl = appUrl;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        // commit writes synchronously, so a read after run returns sees the value. A null appUrl
        // makes an account-level key.
        store.preferences.edit()
                .putString(SettingsStore.key(accountId, appUrl, name), value).commit();
    }
}
