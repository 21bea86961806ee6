package com.android.cts.gms.drive.metadata.sync.result;

/**
 * Told the outcome of a sync it asked for.
 */
public interface SyncResultListener {
    void onSyncResult(SyncResult result);
}
