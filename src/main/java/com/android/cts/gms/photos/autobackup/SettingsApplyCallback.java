/*
 * Finishes SetAutoBackupSettingsOp after the account lookup. With a valid account, it moves
 * auto-backup to that account if needed, writes the upload preferences and reports onStopped(0);
 * otherwise it reports onStopped(8). It runs on whichever thread calls onResult, which for
 * AccountLookupTask is the wrapper's handler thread.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.autobackup.AutoBackupPreferences;
import com.google.android.libraries.social.autobackup.AutoBackupState;
import com.google.android.libraries.social.binder.Binder;

final class SettingsApplyCallback implements BooleanResultCallback {

    final SetAutoBackupSettingsOp operation;
    final AutoBackupWorkService service;

    SettingsApplyCallback(SetAutoBackupSettingsOp operation, AutoBackupWorkService service) {
        this.operation = operation;
        this.service = service;
    }

    @Override
    public final void onResult(boolean accountValid) {
        try {
            if (accountValid) {
                SetAutoBackupSettingsOp op = this.operation;
                AutoBackupWorkService service = this.service;
                AutoBackupState syncException = (AutoBackupState) Binder.get(service, AutoBackupState.class);
                AccountStore accountStore = (AccountStore) Binder.get(service, AccountStore.class);
                String accountName = op.settings.accountName;
                if (op.settings.backupEnabled) {
                    // switch auto-backup over unless it is already on for this account
                    boolean shouldReset = true;
                    if (syncException.isEnabled()) {
                        int accountId = syncException.getAccountId();
                        // Accounts are compared by their stored account_name; TextUtils.equals
                        // also treats two null names as equal. If the names differ, the previous
                        // holder is disabled before this account is enabled.
                        if (!TextUtils.equals(accountName, accountStore.getAccount(accountId).getString("account_name"))) {
                            AutoBackupPreferences.disableAutoBackup(service, accountId);
                        } else {
                            shouldReset = false;
                        }
                    }
                    if (shouldReset) {
                        // The id is looked up by name again here, which works because
                        // AccountLookupTask has already created the account if it was missing.
                        AutoBackupPreferences.enableAutoBackup(service, accountStore.idFor(accountName));
                    }
                } else if (syncException.isEnabled()) {
                    AutoBackupPreferences.disableAutoBackup(service, syncException.getAccountId());
                }
                // These preferences are written whether backup was turned on or off. Full
                // resolution is stored under an account id, while the Wi-Fi, roaming and battery
                // settings are set without one.
                AutoBackupPreferences.setUploadFullResolution(service, ((AccountStore) Binder.get(service, AccountStore.class)).idFor(op.settings.accountName), op.settings.uploadFullResolution);
                AutoBackupPreferences.setWifiOnlyPhotos(service, op.settings.wifiOnly);
                AutoBackupPreferences.setWifiOnlyVideos(service, op.settings.wifiOnlyVideo);
                AutoBackupPreferences.setRoamingUpload(service, op.settings.roamingUpload);
                // Inverts chargingOnly: true means upload on battery is false, and false means it
                // is true.
                AutoBackupPreferences.setUploadOnBattery(service, op.settings.chargingOnly ? false : true);
                op.resultSink.onStopped(0);
                return;
            }
            this.operation.resultSink.onStopped(8);
        } catch (RemoteException e) {
            Log.e("SetAutoBackupSettingsOp", "Failed to deliver result");
        }
    }
}
