package com.android.cts.gms.drive.metadata.sync.syncadapter;

/**
 * The Drive server's feed that the sync algorithms read. Its query comes with the algorithms
 * that call it (FeedSyncAlgorithm, PerEntrySyncAlgorithm, PendingUpdateAlgorithm), still out.
 */
public interface SyncFeed {
}
