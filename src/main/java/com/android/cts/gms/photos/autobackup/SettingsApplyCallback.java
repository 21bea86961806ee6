package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.autobackup.AutoBackupPreferences;
import com.google.android.libraries.social.autobackup.SyncException;
import com.google.android.libraries.social.registry.ModuleRegistry;

/**
 * Receives the account lookup result and, if the account is valid, writes the preferences and
 * reports 0; otherwise it reports 8.
 */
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
                SyncException syncException = (SyncException) ModuleRegistry.get(service, SyncException.class);
                AccountStore accountStore = (AccountStore) ModuleRegistry.get(service, AccountStore.class);
                String accountName = op.settings.accountName;
                if (op.settings.enableAutoBackup) {
                    // switch auto-backup over unless it is already on for this account
                    boolean shouldReset = true;
                    // A different account that already has auto-backup is disabled first, so only
                    // one account keeps it enabled.
                    if (syncException.hasAccount()) {
                        int accountId = syncException.getAccountId();
                        if (!TextUtils.equals(accountName, accountStore.prefsFor(accountId).getString("account_name"))) {
                            AutoBackupPreferences.disableAutoBackup(service, accountId);
                        } else {
                            shouldReset = false;
                        }
                    }
                    if (shouldReset) {
                        // idFor may return -1 if the account is gone; that value is passed through
                        // unchecked.
                        AutoBackupPreferences.enableAutoBackup(service, accountStore.idFor(accountName));
                    }
                } else if (syncException.hasAccount()) {
                    AutoBackupPreferences.disableAutoBackup(service, syncException.getAccountId());
                }
                AutoBackupPreferences.setUploadFullResolution(service, ((AccountStore) ModuleRegistry.get(service, AccountStore.class)).idFor(op.settings.accountName), op.settings.uploadFullResolution);
                AutoBackupPreferences.setWifiOnlyPhotos(service, op.settings.wifiOnlyPhotos);
                AutoBackupPreferences.setWifiOnlyVideos(service, op.settings.wifiOnlyVideos);
                AutoBackupPreferences.setRoamingUpload(service, op.settings.roamingUpload);
                // A charging-only setting is stored as upload-on-battery false, the inverse of the
                // field.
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
