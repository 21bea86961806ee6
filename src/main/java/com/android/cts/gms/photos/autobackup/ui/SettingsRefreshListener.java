/*
 * Saves the holder's current settings through the API each time onChanged is called, and sends the
 * result to the activity's backupStatusCallback.
 */
package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.photos.autobackup.AutoBackupApi;
import com.android.cts.gms.photos.autobackup.SettingsController;

final class SettingsRefreshListener implements SettingsController {
    final AutoBackupSettingsActivity activity;

    SettingsRefreshListener(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged() {
        // With no account name set, the change stays only in the holder.
        if (activity.autoBackupSettings.accountName != null) {
            AutoBackupApi.autoBackupRequests.saveSettings(activity.apiClient,
                    activity.autoBackupSettings.buildSettings())
                    .setResultCallback(activity.backupStatusCallback);
        }
    }
}
