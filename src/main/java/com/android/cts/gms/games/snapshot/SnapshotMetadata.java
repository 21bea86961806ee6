package com.android.cts.gms.games.snapshot;

/** A saved game's metadata; e() is its unique name, the key a commit sends. */
public interface SnapshotMetadata {
    /**
     * SnapshotBuffer's rows give it from their unique_name column.
     */
    String e();
}
