package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.data.DataHolder;

/** A games result that hands over the holder of rows the service sent. */
public interface DataHolderResult extends ApiResult {
    /**
     * The holder as the service sent it, not wrapped in a buffer.
     */
    DataHolder getDataHolder();
}
