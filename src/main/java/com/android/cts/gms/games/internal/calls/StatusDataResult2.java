/*
 * Failed-call result for game-data loads. It keeps only the status, hands out a freshly requested
 * empty DataHolder on each getDataHolder call, and its release does nothing.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.internal.game.GameDataResult;

final class StatusDataResult2 implements GameDataResult {
    final Status status;

    StatusDataResult2(final Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final DataHolder getDataHolder() {
        return DataHolder.createEmpty(14);
    }

    @Override
    public final void release() {
    }
}
