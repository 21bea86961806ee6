/*
 * Result of a call that delivers Configurations, built on ApiResult.
 */
package com.android.cts.gms.phenotype;

import com.android.cts.gms.common.api.ApiResult;

public interface ConfigurationsResult extends ApiResult {
    Configurations getConfigurations();
}
