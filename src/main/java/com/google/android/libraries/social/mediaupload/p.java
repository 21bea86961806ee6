package com.google.android.libraries.social.mediaupload;

import android.net.Uri;

/**
 * Told how many bytes of a media item have been sent so far, and of how many.
 */
public interface p {
    /**
     * Called after each chunk is written; transferred reaches total on the last.
     */
    void a(Uri uri, long transferred, long total);
}
