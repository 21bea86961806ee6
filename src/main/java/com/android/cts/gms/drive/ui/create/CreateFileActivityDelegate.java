package com.android.cts.gms.drive.ui.create;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * The create-file dialog's intent as an app asks for it: account, calling app, the new file's
 * metadata, request id, title, start folder and mode. The dialog's activity (CreateFileActivity)
 * is not in the program, so the intent names it by class name and nothing answers it.
 */
public final class CreateFileActivityDelegate {
    private CreateFileActivityDelegate() {
    }

    public static Intent createIntent(Context context, AuthContext authContext, MetadataBundle metadata, int requestId,
            String title, DriveId startFolder, int mode) {
        return new Intent().setClassName(context, "com.android.cts.gms.drive.ui.create.CreateFileActivity")
                .putExtra("accountName", authContext.account.name)
                .putExtra("callingPackage", authContext.callingApp.name)
                .putExtra("metadata", metadata)
                .putExtra("requestId", requestId)
                .putExtra("dialogTitle", title)
                .putExtra("driveId", startFolder)
                .putExtra("mode", mode);
    }
}
