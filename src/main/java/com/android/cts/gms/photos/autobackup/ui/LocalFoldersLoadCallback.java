/*
 * Hands the backup list from a load result to showFolders on the folders settings screen; the
 * result must be a BackupListResult, or the cast throws.
 */
package com.android.cts.gms.photos.autobackup.ui;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.photos.autobackup.BackupListResult;

/**
 * Callback that hands the loaded backup list to the settings screen.
 */
final class LocalFoldersLoadCallback implements ResultCallback {
    final LocalFoldersBackupSettings settings;

    LocalFoldersLoadCallback(LocalFoldersBackupSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onResult(ApiResult result) {
        this.settings.showFolders(((BackupListResult) result).getBackupList());
    }
}
