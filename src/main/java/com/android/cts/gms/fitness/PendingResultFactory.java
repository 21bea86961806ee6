package com.android.cts.gms.fitness;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

/** Makes the pending results of calls that fail before they reach the service. */
public interface PendingResultFactory {
    PendingResult createErrorResult(ApiClient2 apiClient, String methodName);

    PendingResult createBleErrorResult(ApiClient2 apiClient);
}
