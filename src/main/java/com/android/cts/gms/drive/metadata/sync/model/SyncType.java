package com.android.cts.gms.drive.metadata.sync.model;

/**
 * The kind of a sync whose state the database keeps. Only named by the database's signatures in the build.
 */
public final class SyncType {
}
