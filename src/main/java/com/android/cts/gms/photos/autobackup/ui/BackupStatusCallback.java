/*
 * Handles the status of a settings request made from the settings activity. On success it reloads
 * settings only if an account name is pending, and it always calls onRequestSucceeded. On failure
 * it shows a short request-failed toast and does nothing else.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.AutoBackupApi;

/**
 * Callback that reloads the settings after a successful request.
 */
final class BackupStatusCallback implements ResultCallback {
    final AutoBackupSettingsActivity activity;

    BackupStatusCallback(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ApiResult result) {
        // The result must be a Status, or the cast throws; the outcome comes from getApiStatus.
        if (((Status) result).getApiStatus().isSuccess()) {
            // A pending account triggers a settings fetch into settingsCallback plus
            // refreshSettings; without one, success only reaches onRequestSucceeded.
            if (this.activity.pendingAccountName != null) {
                AutoBackupApi.autoBackupRequests.getSettings(this.activity.apiClient)
                        .setResultCallback(this.activity.settingsCallback);
                AutoBackupSettingsActivity.refreshSettings(this.activity);
            }
            this.activity.onRequestSucceeded();
            return;
        }
        Toast.makeText(this.activity, StringResources.requestFailed, Toast.LENGTH_SHORT).show();
    }

}
