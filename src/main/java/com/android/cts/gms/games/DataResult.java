package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;

/** A games result carrying the rows the service sent. */
public interface DataResult extends ApiResult {
    /**
     * The rows the service sent, as their raw holder rather than a buffer.
     */
    com.android.cts.gms.common.data.DataHolder getData();
}
