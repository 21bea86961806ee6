/*
 * Reads the copresence settings for one account on the manager's thread and returns them through
 * the callback. Status 3 answers when ConfigValues.isSettingB is false and 2505 when the account
 * is unknown, and a cached entry is sent with code -1. When the cache holds nothing, only a debug
 * line is logged and this method sends no reply.
 */
package com.google.android.location.copresence.service;

import android.util.Log;
import com.android.cts.gms.location.copresence.CopresenceSettings;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.config.ConfigValues;

final class GetSettingsRunnable implements Runnable {
    final String accountName;
    final CopresenceCallbacks callback;
    final CopresenceServiceImpl owner;

    GetSettingsRunnable(CopresenceServiceImpl copresenceServiceImpl, String str, CopresenceCallbacks copresenceCallbacks) {
        this.owner = copresenceServiceImpl;
        this.accountName = str;
        this.callback = copresenceCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopresenceHelper helper = this.owner.settingsManager;
        String accountName = this.accountName;
        CopresenceCallbacks callback = this.callback;
        // With no callback there is nowhere to report, so the request is skipped.
        if (callback != null) {
            if (!ConfigValues.isSettingB()) {
                CopresenceHelper.sendSettings(callback, 3, null);
                return;
            }
            helper.accountsManager.verifyThread();
            AccountInfo account = helper.getAccount(accountName);
            if (account == null) {
                CopresenceHelper.sendSettings(callback, 2505, null);
                return;
            }
            // The cache is keyed by the resolved account's name, not by the string the caller
            // passed.
            CopresenceSettings storedSettings = helper.controller.settingsManager.settingsCache.get(account.account.name);
            if (storedSettings == null) {
                if (CopresenceLog.isLoggable(Log.DEBUG)) {
                    CopresenceLog.logDebug("CopresenceSettingsManager: Empty settings. Fetching from server.");
                }
            } else {
                CopresenceHelper.sendSettings(callback, -1, storedSettings);
            }
        }
    }
}
