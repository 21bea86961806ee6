/*
 * Wraps a media uploader for one account and routes its progress reports through an upload
 * listener, which updates the pending entry and notifies the callback.
 */
package com.google.android.libraries.social.autobackup;

import android.content.Context;
import com.google.android.libraries.social.experiments.Experiments;
import com.google.android.libraries.social.mediaupload.MediaUploader;
import com.google.android.libraries.social.binder.Binder;

final class BackgroundMediaUploader {
    final int accountId;
    final MediaRecordEntryCallback callback;
    final Context context;
    /**
     * The listener updates this entry's progress, and reports for any other URI are ignored.
     */
    MediaRecordEntry pendingEntry;
    final MediaUploader uploader;

    BackgroundMediaUploader(Context context, int accountId, MediaRecordEntryCallback callback) {
        this.context = context;
        this.accountId = accountId;
        this.callback = callback;
        this.uploader = new MediaUploader(context, accountId, new UploadProgressListener(this));
        // Switches the upload method only when the experiment flag is on for this account, so
        // otherwise the uploader keeps its default method.
        if (((Experiments) Binder.get(this.context, Experiments.class)).isEnabled(ExperimentFlags.uploadMediaBgFlag, accountId)) {
            this.uploader.uploadMethod = "uploadmediabackground";
        }
    }

    public final synchronized void stopUploads() {
        this.uploader.stop();
    }
}
