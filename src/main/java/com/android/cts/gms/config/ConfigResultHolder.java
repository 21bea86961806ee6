package com.android.cts.gms.config;

import com.android.cts.gms.common.api.ApiResult;

/**
 * The result of a config fetch: its status and the value, which is null on failure.
 */
public interface ConfigResultHolder extends ApiResult {
    /**
     * Null when the fetch failed, so check the status first.
     */
    ConfigExpiry getExpiry();
}
