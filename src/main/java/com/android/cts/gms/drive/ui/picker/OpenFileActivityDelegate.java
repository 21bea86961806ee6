package com.android.cts.gms.drive.ui.picker;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ui.open.Info;
import com.android.cts.gms.drive.ui.open.OpenFileActivity;

/**
 * The open-file dialog as an app asks for it: the builder fills in the dialog's intent (account,
 * calling app, title, MIME types, start folder) for the dialog (OpenFileActivity).
 */
public final class OpenFileActivityDelegate {
    public final Intent intent;

    private OpenFileActivityDelegate(Intent intent) {
        this.intent = intent;
    }

    public static Builder newBuilder(Context context, String accountName, long appId, String callingPackage) {
        return new Builder(new Intent(context, OpenFileActivity.class).putExtra("accountName", accountName)
                .putExtra("appId", appId).putExtra("callingPackage", callingPackage));
    }

    public static final class Builder {
        private final Intent intent;

        Builder(Intent intent) {
            this.intent = intent;
        }

        public Builder setTitle(String title) {
            intent.putExtra("dialogTitle", title);
            return this;
        }

        public Builder setMimeTypes(String[] mimeTypes) {
            intent.putExtra(Info.EXTRA_MIME_TYPES, mimeTypes);
            return this;
        }

        public Builder setDriveId(DriveId driveId) {
            intent.putExtra(Info.EXTRA_DRIVE_ID, driveId);
            return this;
        }

        public OpenFileActivityDelegate build() {
            return new OpenFileActivityDelegate(intent);
        }
    }
}
