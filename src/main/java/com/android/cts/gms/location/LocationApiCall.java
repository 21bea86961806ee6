package com.android.cts.gms.location;

import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.GoogleApiClient;

/**
 * A call of the location services API, run on the client of LocationApis.
 */
public abstract class LocationApiCall extends ApiMethodImpl {
    /**
     * Binding to LocationApis.clientKey makes the call run on the client that LocationApis.api
     * builds.
     */
    public LocationApiCall(GoogleApiClient apiClient) {
        super(LocationApis.clientKey, apiClient);
    }
}
