package com.google.android.location.reporting.service;

import android.accounts.Account;
import android.content.Context;

import com.android.cts.gms.auth.AuthException;
import com.google.android.location.reporting.config.ReportingConfigStore;

import java.io.IOException;

/**
 * Applies an account's reporting settings at once (an insistent sync), instead of waiting for
 * the account's next sync.
 */
final class SyncHelper {
    private final Context context;

    SyncHelper(Context context) {
        this.context = context;
    }

    /** Stores the settings that are given (a null one stays as it is) and syncs the account. */
    void applySettings(Account account, Boolean reportingEnabled, Boolean historyEnabled)
            throws AuthException, IOException {
        if (account == null) {
            throw new IOException("No account to sync");
        }
        synchronized (ReportingConfigStore.LOCK) {
            ReportingConfigStore.getInstance(context).setSettings(account, reportingEnabled,
                    historyEnabled);
        }
        ReportingSyncService.requestManualSync(account, "SyncHelper");
    }
}
