package com.android.cts.gms.photos.autobackup.ui;

import android.util.Log;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.photos.autobackup.LocalFolderResult;

/**
 * Callback for folder state changes.
 */
final class FolderStateChangeCallback implements ResultCallback {
    final LocalFoldersBackupSettings settings;

    FolderStateChangeCallback(LocalFoldersBackupSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onResult(ApiResult result) {
        // Only the folder is logged; a failed update is not reported to the user.
        LocalFolderResult localFolderResult = (LocalFolderResult) result;
        // Nothing is built or written unless debug logging is on for this tag.
        if (Log.isLoggable("FoldersBackupSettings", Log.DEBUG)) {
            Log.d("FoldersBackupSettings", "folder " + localFolderResult.getFolder() + " state changed");
        }
    }
}
