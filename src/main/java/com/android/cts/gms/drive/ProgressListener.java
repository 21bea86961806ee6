package com.android.cts.gms.drive;

/**
 * Told how far a download of file contents has come.
 */
public interface ProgressListener {
    /**
     * Both counts are in bytes.
     */
    void onProgress(long bytesDownloaded, long bytesTotal);
}
