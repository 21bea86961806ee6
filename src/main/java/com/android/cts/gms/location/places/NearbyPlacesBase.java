package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.data.DataHolder;

/**
 * Base of the geo-data call for the places in bounds (getCurrentPlace): the places found with their
 * likelihoods, as a PlaceLikelihoodBuffer of source 100 (chosen), as the place picker's tasks read
 * it.
 */
public abstract class NearbyPlacesBase extends PlacesDataOperation {
    protected NearbyPlacesBase(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    @Override
    public ApiResult bufferOf(DataHolder holder) {
        return new PlaceLikelihoodBuffer(holder, 100, null);
    }
}
