package com.android.cts.gms.games.snapshot;

import com.android.cts.gms.common.api.ApiResult;

/** A games result that names what it is about beside its status. */
public interface NamedStatusResult extends ApiResult {
    /**
     * What the result is about, given beside its status.
     */
    String getName();
}
