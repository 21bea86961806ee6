/*
 * Two-step contract: sync queries a SyncFeed and records into a SyncResult, and finish receives
 * only the SyncResult.
 */
package com.android.cts.gms.drive.metadata.sync.syncadapter.algorithm;

import android.content.SyncResult;

import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncFeed;

public interface SyncAlgorithm {
    void finish(SyncResult syncResult);

    void sync(SyncFeed syncFeed, SyncResult syncResult);
}
