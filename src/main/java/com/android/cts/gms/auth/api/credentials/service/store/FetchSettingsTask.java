package com.android.cts.gms.auth.api.credentials.service.store;

import com.android.cts.gms.auth.api.credentials.service.AccountCredentialSettings;

/**
 * Reads all the settings of a named account: saving allowed, auto sign-in allowed and the apps
 * never saved. A failure is left in error instead of a result.
 */
public final class FetchSettingsTask implements Runnable {
    private final SettingsStore store;
    private final String accountName;
    public Exception error;
    public AccountCredentialSettings result;

    public FetchSettingsTask(SettingsStore store, String accountName) {
        this.store = store;
        this.accountName = accountName;
    }

    @Override
    public void run() {
        // The three reads resolve the account separately. The first failure sets error and leaves
        // result null.
        try {
            result = new AccountCredentialSettings(store.isEnabled(accountName),
                    store.getBoolean(accountName, "isAutoSignInEnabled"),
                    store.getAutoSignInSettings(accountName));
        } catch (SettingsException e) {
            error = e;
        }
    }
}
