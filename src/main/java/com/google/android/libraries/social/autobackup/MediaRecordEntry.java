package com.google.android.libraries.social.autobackup;

/**
 * One media record of the upload queue as its upload goes: the media's URL and the bytes sent of
 * its total.
 */
final class MediaRecordEntry {
    String mMediaUrl;
    /**
     * Bytes sent so far; with mBytesTotal it gives progress, e.g. 512 of 2048 is 25%.
     */
    long mBytesUploaded;
    long mBytesTotal;
}
