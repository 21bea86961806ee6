package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;

/** A games result with a yes or no beside its status. */
public interface BooleanResult extends ApiResult {
    /**
     * The yes or no this result carries, read apart from its status.
     */
    boolean isSuccess();
}
