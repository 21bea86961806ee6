/*
 * Builds pending results that wrap one shared Status with code 5007, both for general calls and
 * for BLE device queries, where the status sits inside an empty BleDevicesResult.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.PendingResultFactory;
import com.android.cts.gms.fitness.result.BleDevicesResult;

public final class ErrorResultFactory implements PendingResultFactory {
    private static final Status errorStatus;

    static {
        errorStatus = new Status(5007);
    }

    @Override
    public final PendingResult createErrorResult(ApiClient2 apiClient, String methodName) {
        // apiClient and methodName are ignored. Each call creates a new wrapper around the same
        // static Status object.
        return new ImmediatePendingResult(errorStatus);
    }

    @Override
    public final PendingResult createBleErrorResult(ApiClient2 apiClient) {
        return new ImmediatePendingResult(BleDevicesResult.emptyWithStatus(errorStatus));
    }
}
