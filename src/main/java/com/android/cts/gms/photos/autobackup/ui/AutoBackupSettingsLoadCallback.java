/*
 * Handles the result of a settings load for the settings activity. A failed status or an empty
 * folder list shows a short failure toast and nothing else. Otherwise the first folder entry is
 * cast to AutoBackupSettings and applied to the activity.
 */
package com.android.cts.gms.photos.autobackup.ui;

import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.photos.autobackup.FolderListResult;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;

final class AutoBackupSettingsLoadCallback implements ResultCallback {
    final AutoBackupSettingsActivity activity;

    AutoBackupSettingsLoadCallback(AutoBackupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ApiResult result) {
        FolderListResult folderListResult = (FolderListResult) result;
        if (!folderListResult.getStatus().isSuccess() || folderListResult.getFolders().isEmpty()) {
            Toast.makeText(this.activity, StringResources.settingsLoadFailed, Toast.LENGTH_SHORT).show();
            return;
        }

        // Only index 0 is used, and any further entries are ignored.
        this.activity.applySettings((AutoBackupSettings) folderListResult.getFolders().get(0));
    }
}
