package com.android.cts.gms.playlog.uploader;

/**
 * Settings used when uploading logs.
 */
final class UploadConfig {
    /**
     * maxRows caps how many rows one cursor read returns.
     */
    int maxRedirects;
    long maxRows;
    String authScope;
}
