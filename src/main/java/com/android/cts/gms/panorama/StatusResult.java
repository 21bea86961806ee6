package com.android.cts.gms.panorama;

import com.android.cts.gms.common.api.ApiResult;

/**
 * The result of a panorama call.
 */
public interface StatusResult extends ApiResult {
}
