package com.android.cts.gms.games;

import com.android.cts.gms.common.api.ApiResult;

/** A games result that counts, per key. */
public interface CountResult extends ApiResult {
    /**
     * The count stored for the given key.
     */
    int getCount(String key);
}
