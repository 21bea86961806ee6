/*
 * Entry point for game loading. load hands a GameLoadOp to the api client's enqueue, and loadById
 * hands a GameLoadByIdOp to its submit; each op is bound to this instance, and the pending result
 * is returned.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.internal.game.GameApi;

public final class GameClientImpl implements GameApi {
    @Override
    public final PendingResult load(final ApiClient2 apiClient2) {
        return apiClient2.enqueue(new GameLoadOp(this, apiClient2));
    }

    @Override
    public final PendingResult loadById(final ApiClient2 apiClient2, final String id) {
        return apiClient2.submit(new GameLoadByIdOp(this, apiClient2, id));
    }
}
