package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.data.DataHolder;

/**
 * Base of the place detection call for the current place: the likelihoods, as a
 * PlaceLikelihoodBuffer of source 100 (chosen: no caller names the source of a current-place
 * answer). Used by FilterPlacesOperation.
 */
public abstract class PlacesOperation extends PlacesDataOperation {
    protected PlacesOperation(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    @Override
    public ApiResult bufferOf(DataHolder holder) {
        return new PlaceLikelihoodBuffer(holder, 100, null);
    }
}
