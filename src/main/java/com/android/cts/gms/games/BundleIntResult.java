package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;

/** A games result whose values are read by key as ints. */
public interface BundleIntResult extends ApiResult {
    /**
     * The value stored under key, read as an int.
     */
    int getInt(String key);
}
