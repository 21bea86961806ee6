/*
 * Base for fitness API calls that ties every ApiMethodImpl to FitnessApiKeys.apiKey, so subclasses
 * supply only the client.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.fitness.FitnessApiKeys;

abstract class FitnessApiCallBase extends ApiMethodImpl {
    public FitnessApiCallBase(ApiClient2 apiClient) {
        super(FitnessApiKeys.apiKey, apiClient);
    }
}
