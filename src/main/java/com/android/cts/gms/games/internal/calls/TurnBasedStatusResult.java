/*
 * Failed-call result for turn-based match requests, keeping the originating call and its status.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.android.cts.gms.games.multiplayer.turnbased.TurnBasedMatchResult;

final class TurnBasedStatusResult implements TurnBasedMatchResult {
    final TurnBasedOp op;
    final Status status;

    TurnBasedStatusResult(final TurnBasedOp op, final Status status) {
        this.op = op;
        this.status = status;
    }

    @Override
    public final TurnBasedMatch getMatch() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
