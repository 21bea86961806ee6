package com.google.android.libraries.social.mediaupload;

/**
 * An upload that could not be sent: the media could not be read or the server not reached.
 */
public class j extends Exception {
    /**
     * cause is the I/O or runtime failure behind the lost upload.
     */
    public j(String message, Throwable cause) {
        super(message, cause);
    }
}
