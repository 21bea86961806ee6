/*
 * Writes a debug log line, under the activity's tag, saying whether the start-backup-all request
 * succeeded; nothing else changes on either outcome.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;

final class StartBackupAllCallback implements ResultCallback {
    final AutoBackupSettingsActivity activity;

    StartBackupAllCallback(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ApiResult result) {
        // The result must be a Status, or the cast throws.
        if (((Status) result).isSuccess()) {
            if (Log.isLoggable("AutoBackupSettingsAct", Log.DEBUG)) {
                Log.d("AutoBackupSettingsAct", "Started backup all.");
            }
            return;
        }
        // Failure is only logged, and only when debug logging is enabled for the tag.
        if (Log.isLoggable("AutoBackupSettingsAct", Log.DEBUG)) {
            Log.d("AutoBackupSettingsAct", "Could not start backup all.");
        }
    }
}
