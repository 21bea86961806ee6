package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;

/** A games result that names its owner. */
public interface StringResult extends ApiResult {
    /**
     * The owner's name as this result carries it.
     */
    String getOwnerName();

    boolean isFromCache();
}
