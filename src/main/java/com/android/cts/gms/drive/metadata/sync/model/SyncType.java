package com.android.cts.gms.drive.metadata.sync.model;

/**
 * What a feed query of the sync selects (the transform of its TransformConnector), and the kind
 * of a sync whose state the database keeps: SyncCondition, IdSetFilter and BlockTransform.
 */
public abstract class SyncType {
}
