/*
 * Receives the running byte count and the expected total from UploadProgressChannel's notifier.
 */
package com.google.android.libraries.social.mediaupload;

public interface ProgressListener {
    void onProgress(long bytesRead, long total);
}
