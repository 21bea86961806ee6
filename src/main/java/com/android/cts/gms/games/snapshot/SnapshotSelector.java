package com.android.cts.gms.games.snapshot;

/**
 * How a saved game load picks between versions of a saved game; the loads hand it to the data
 * source as given, and no file calls a member of it.
 */
public interface SnapshotSelector {
}
