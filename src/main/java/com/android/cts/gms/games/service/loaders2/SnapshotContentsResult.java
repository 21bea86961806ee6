/*
 * Immutable value carrying a data holder, an optional key and up to three contents. It can be
 * built from a status code alone, from a holder plus one contents source, or from a holder, a key
 * and three sources. Each source becomes contents through toContents, which checks their mode; any
 * slot that is not given stays null.
 */
package com.android.cts.gms.games.service.loaders2;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.drive.ContentsSource;

/**
 * Holds a load result together with up to three possible contents of a snapshot.
 */
public final class SnapshotContentsResult {

    public final DataHolder dataHolder;

    public final String key;

    public final Contents primaryContents;

    public final Contents secondaryContents;

    public final Contents tertiaryContents;

    /**
     * Builds the holder from the status code alone; the key and all three contents stay null.
     */
    public SnapshotContentsResult(int statusCode) {
        dataHolder = DataHolder.b(statusCode);
        key = null;
        primaryContents = null;
        secondaryContents = null;
        tertiaryContents = null;
    }

    /**
     * Only the primary slot is filled, so the key, secondary and tertiary fields are null.
     */
    public SnapshotContentsResult(DataHolder dataHolder, ContentsSource primary) {
        this.dataHolder = dataHolder;
        key = null;
        primaryContents = toContents(primary);
        secondaryContents = null;
        tertiaryContents = null;
    }

    public SnapshotContentsResult(
            DataHolder dataHolder,
            String key,
            ContentsSource primary,
            ContentsSource secondary,
            ContentsSource tertiary) {
        this.dataHolder = dataHolder;
        this.key = key;
        primaryContents = toContents(primary);
        secondaryContents = toContents(secondary);
        tertiaryContents = toContents(tertiary);
    }

    /**
     * Null sources map to null contents. Otherwise the contents taken from the source must pass
     * the mode check, or the check rejects them and the calling constructor fails.
     */
    private static Contents toContents(ContentsSource source) {
        if (source == null) {
            return null;
        }
        Contents contents = source.getContents();
        // 805306368 is the read-write mode
        Preconditions.checkArgument(contents.d == 805306368,
                "Contents returned must be read-write");
        return contents;
    }
}
