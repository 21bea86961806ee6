/*
 * Failed-call result for player loads, keeping the originating call and its status.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.GameBuffer;
import com.android.cts.gms.games.GameLoadResult;

final class PlayerResult implements GameLoadResult {
    final PlayerResultOp op;
    final Status status;

    PlayerResult(final PlayerResultOp op, final Status status) {
        this.op = op;
        this.status = status;
    }

    @Override
    public final GameBuffer getGameBuffer() {
        return new GameBuffer(DataHolder.createEmpty(14));
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void release() {

    }
}
