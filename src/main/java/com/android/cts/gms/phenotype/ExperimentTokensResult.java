/*
 * Result of a call that delivers ExperimentTokens, built on ApiResult.
 */
package com.android.cts.gms.phenotype;

import com.android.cts.gms.common.api.ApiResult;

public interface ExperimentTokensResult extends ApiResult {
    ExperimentTokens getExperimentTokens();
}
