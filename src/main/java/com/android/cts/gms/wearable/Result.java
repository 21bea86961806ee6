package com.android.cts.gms.wearable;

import com.android.cts.gms.common.api.ApiResult;

/** The result of a wearable call. */
public interface Result extends ApiResult {
}
