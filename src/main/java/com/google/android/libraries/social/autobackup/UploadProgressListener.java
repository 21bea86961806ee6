/*
 * Forwards upload progress to its owning uploader. When the reported URI matches the pending
 * entry's URL, it copies the bytes uploaded and the total into that entry and passes the entry to
 * the owner's callback.
 */
package com.google.android.libraries.social.autobackup;

import android.net.Uri;
import com.google.android.libraries.social.mediaupload.MediaUploadListener;

final class UploadProgressListener implements MediaUploadListener {
    final BackgroundMediaUploader owner;

    UploadProgressListener(BackgroundMediaUploader owner) {
        this.owner = owner;
    }

    @Override
    public final void onUploadProgress(Uri mediaUri, long progress, long total) {
        // The URI and URL are compared as strings.
        if (this.owner.pendingEntry.mMediaUrl.equals(mediaUri.toString())) {
            this.owner.pendingEntry.mBytesUploaded = progress;
            this.owner.pendingEntry.mBytesTotal = total;
            this.owner.callback.onEntryUpdated(this.owner.pendingEntry);
        }
    }
}
