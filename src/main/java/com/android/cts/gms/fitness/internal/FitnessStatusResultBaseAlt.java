/*
 * Base for altApiKey fitness calls whose result is a bare Status, so a failure status is returned
 * as the result itself.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;

abstract class FitnessStatusResultBaseAlt extends FitnessApiCallBaseAlt {
    @Override
    protected final ApiResult toFailureResult(Status status) {
        // Only a non-success status is expected here, as stated by the precondition check. The
        // method is final, so subclasses cannot change this.
        Preconditions.check(!status.isSuccess());
        return status;
    }

    FitnessStatusResultBaseAlt(ApiClient2 apiClient) {
        super(apiClient);
    }

}
