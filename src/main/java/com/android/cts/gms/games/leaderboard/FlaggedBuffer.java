package com.android.cts.gms.games.leaderboard;

import android.os.Bundle;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/**
 * A page of a leaderboard's scores, one row each; its header names the leaderboard (the holder's
 * metadata), so that the next page can be asked for.
 */
public final class FlaggedBuffer extends AbstractDataBuffer {
    /** The metadata key under which a scores load names its leaderboard (chosen). */
    public static final String LEADERBOARD_ID = "leaderboard_id";

    /**
     * Read once, at construction; a later change to the holder's metadata is not seen here.
     */
    public final Header header;

    public FlaggedBuffer(DataHolder dataHolder) {
        super(dataHolder);
        Bundle metadata = dataHolder.getMetadata();
        // No metadata, or no id under the key, leaves the header's id null.
        this.header = new Header(metadata != null ? metadata.getString(LEADERBOARD_ID) : null);
    }

    @Override
    public Object get(int position) {
        // A new ref on each call, for the row at position, over the same holder.
        return new ScoreRef(dataHolder, position);
    }

    /** What the scores are of. */
    public static final class Header {
        /**
         * Null when the load's metadata did not name its leaderboard.
         */
        public final String id;

        Header(String id) {
            this.id = id;
        }
    }

    static final class ScoreRef extends DataBufferRef {
        ScoreRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }
    }
}
