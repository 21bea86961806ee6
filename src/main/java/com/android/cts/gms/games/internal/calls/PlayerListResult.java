/*
 * Failed-call result for game-list loads, holding the originating call and the failure status.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.GameListResult;
import com.android.cts.gms.games.internal.game.GameDataBuffer;

final class PlayerListResult implements GameListResult {
    final PlayerListOp op;
    final Status status;

    PlayerListResult(final PlayerListOp op, final Status status) {
        this.op = op;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final GameDataBuffer getGames() {
        return new GameDataBuffer(DataHolder.createEmpty(14));
    }

    @Override
    public final void release() {

    }
}
