package com.android.cts.gms.people.sync;

/** Runs people syncs. */
public class SyncManager {
}
