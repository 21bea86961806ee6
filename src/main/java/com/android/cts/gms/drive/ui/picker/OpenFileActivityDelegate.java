package com.android.cts.gms.drive.ui.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.ui.ApiClientActivity;
import com.android.cts.gms.drive.ui.open.Info;
import com.android.cts.gms.drive.ui.open.OpenFileActivity;

import java.util.UUID;

/**
 * The picker's activity, as the document list sees it: its Drive client, the tracker of the calls
 * its views wait on and the executor its list loader runs calls on. The program's picker
 * (OpenFileActivity) is one.
 *
 * <p>The builder fills in the picker's intent as an app asks for it (account, calling app, title,
 * MIME types, start folder); what it builds only carries that intent and is never started itself.
 */
public class OpenFileActivityDelegate extends ApiClientActivity {
    public Intent intent;
    public RequestTracker requestTracker;
    public ApiClient2 client;
    public ApiExecutor dataSource;

    /**
     * This is the constructor the system uses when it starts the activity.
     */
    public OpenFileActivityDelegate() {
    }

    private OpenFileActivityDelegate(Intent intent) {
        this.intent = intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = apiClient;
        // A new tracker and executor are made on each create, so calls tracked by an earlier
        // instance are not carried over.
        requestTracker = new RequestTracker();
        dataSource = new ApiExecutor();
    }

    @Override
    protected void onStop() {
        // Pending calls are cancelled before the base class stops, so no result reaches a stopped
        // screen; fallbacks of tracked calls run here.
        requestTracker.cancelAll();
        super.onStop();
    }

    @Override
    protected void loadPathAndSelection() {
    }

    public static Builder newBuilder(Context context, String accountName, long appId, String callingPackage) {
        // Its own data makes each request's intent (and the pending intent made of it) distinct:
        // pending intents that differ only in extras are one.
        return new Builder(new Intent(context, OpenFileActivity.class)
                .setData(Uri.parse("drive-open:" + UUID.randomUUID())).putExtra("accountName", accountName)
                .putExtra("appId", appId).putExtra("callingPackage", callingPackage));
    }

    public static final class Builder {
        private final Intent intent;

        /**
         * Package-private, so builders come only from newBuilder and every intent has its own
         * data.
         */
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

        /**
         * Every build wraps the same intent, so setters called after a build still change what
         * earlier builds carry.
         */
        public OpenFileActivityDelegate build() {
            return new OpenFileActivityDelegate(intent);
        }
    }
}
