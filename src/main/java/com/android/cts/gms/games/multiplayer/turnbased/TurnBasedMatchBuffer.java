package com.android.cts.gms.games.multiplayer.turnbased;

import com.android.cts.gms.common.data.AbstractDataBuffer;
import com.android.cts.gms.common.data.DataBufferRef;
import com.android.cts.gms.common.data.DataHolder;

/** The turn-based matches of a load, one match per row. */
public final class TurnBasedMatchBuffer extends AbstractDataBuffer {
    public TurnBasedMatchBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Object get(int position) {
        // A live ref to the row; call freeze() on it to keep the match after the buffer is
        // released.
        return new MatchRef(dataHolder, position);
    }

    private static final class MatchRef extends DataBufferRef implements TurnBasedMatch {
        MatchRef(DataHolder dataHolder, int row) {
            super(dataHolder, row);
        }

        @Override
        public String getMatchId() {
            // The column names as the matches rows carry them; a change of name must be made in
            // both places.
            return getStringValue("external_match_id");
        }

        @Override
        public int getStatus() {
            // Read as an int from the status column, where GameDataSource writes 1 for in play and
            // 2 for finished.
            return getIntValue("status");
        }

        @Override
        public Object freeze() {
            // Reads both columns now, so the copy holds their values as of this call, not later
            // changes to the row.
            return new FrozenMatch(getMatchId(), getStatus());
        }
    }

    /** A match copied out of its row, valid after the buffer is released. */
    private static final class FrozenMatch implements TurnBasedMatch {
        /**
         * Copied values; no holder is kept.
         */
        private final String matchId;
        private final int status;

        FrozenMatch(String matchId, int status) {
            this.matchId = matchId;
            this.status = status;
        }

        @Override
        public String getMatchId() {
            return matchId;
        }

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public Object freeze() {
            // Already a copy, so freezing it again returns the same object.
            return this;
        }

        @Override
        public boolean isDataValid() {
            // It holds no holder, so it stays valid whatever becomes of the buffer.
            return true;
        }
    }
}
