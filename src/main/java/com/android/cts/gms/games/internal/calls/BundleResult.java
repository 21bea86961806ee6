/*
 * Failed-call result for match-list loads, keeping the originating call and its status.
 */
package com.android.cts.gms.games.internal.calls;

import android.os.Bundle;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.games.multiplayer.turnbased.LoadMatchesResult;
import com.android.cts.gms.games.multiplayer.turnbased.MatchesResponse;

final class BundleResult implements LoadMatchesResult {
    final BundleOp op;

    final Status status;

    BundleResult(final BundleOp op, final Status status) {
        this.op = op;
        this.status = status;
    }

    @Override
    public final MatchesResponse getMatches() {
        return new MatchesResponse(new Bundle());
    }

    @Override
    public final Status getStatus() { return status;
    }

    @Override
    public final void release() {

    }
}
