package com.android.cts.gms.drive.metadata.sync.syncadapter;

/**
 * What the sync algorithms share through their AlgorithmContext: the processors they hand a feed's
 * items to. Only named in the build: the algorithms that call it (FeedSyncAlgorithm,
 * PerEntrySyncAlgorithm, PendingUpdateAlgorithm) need the sync's IdResolver and a Drive server to
 * sync with, and are still out.
 */
public final class SyncSupport {
}
