package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;

/**
 * A places call whose result is the service's Status (removing place updates or nearby alerts).
 */
public abstract class PlacesSimpleOperation extends ApiMethodImpl {
    protected PlacesSimpleOperation(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    @Override
    protected ApiResult createFailedResult(Status status) {
        return status;
    }
}
