package com.google.android.libraries.social.mediaupload;

import android.net.Uri;

/**
 * Receives the bytes sent so far of a media upload and its total.
 */
public interface MediaUploadListener {
    /**
     * mediaUri names the item, so one listener can follow several uploads.
     */
    void onUploadProgress(Uri mediaUri, long progress, long total);
}
