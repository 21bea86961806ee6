package com.android.cts.gms.games.internal;

/** Columns of the games provider's snapshots table; the URI class of the table implements it. */
public interface SnapshotsTableColumns {
}
