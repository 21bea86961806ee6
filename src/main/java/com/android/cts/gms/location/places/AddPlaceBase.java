package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.data.DataHolder;

/**
 * Base of the geo-data call for adding a place: the place added, as a PlaceBuffer.
 */
public abstract class AddPlaceBase extends PlacesDataOperation {
    protected AddPlaceBase(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    @Override
    public ApiResult bufferOf(DataHolder holder) {
        return new PlaceBuffer(holder);
    }
}
