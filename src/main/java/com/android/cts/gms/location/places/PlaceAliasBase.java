package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.data.DataHolder;

/**
 * Base of the geo-data call for setting a place alias (home, work): the place it now names, as a
 * PlaceBuffer.
 */
public abstract class PlaceAliasBase extends PlacesDataOperation {
    protected PlaceAliasBase(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    @Override
    public ApiResult bufferOf(DataHolder holder) {
        return new PlaceBuffer(holder);
    }
}
