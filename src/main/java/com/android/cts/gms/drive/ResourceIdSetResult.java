package com.android.cts.gms.drive;

import com.android.cts.gms.common.api.ApiResult;

import java.util.Set;

/**
 * The result of a resource id lookup: its status and the ids found.
 */
public interface ResourceIdSetResult extends ApiResult {
    /**
     * This is a raw Set, so its element type is not fixed here.
     */
    Set getResourceIds();
}
