package com.android.cts.gms.drive.util;

/**
 * The queue of a sync run whose status the database records. Only named by the database's signatures in the build.
 */
public final class SyncQueue {
}
