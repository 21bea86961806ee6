package com.android.cts.gms.games.internal.game;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Releasable;

/** A game data result holding the rows the service sent; released when read. */
public interface GameDataResult extends ApiResult, Releasable {
    /**
     * The rows as the service sent them, held until release.
     */
    com.android.cts.gms.common.data.DataHolder getDataHolder();
}
