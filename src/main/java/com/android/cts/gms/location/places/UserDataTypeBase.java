package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.location.places.personalized.d_2;

/**
 * Base of the geo-data call for a user data type: the account's user data on each place, as a
 * personalized.d_2 buffer of PlaceUserData (the place picker's alias task reads it).
 */
public abstract class UserDataTypeBase extends PlacesDataOperation {
    protected UserDataTypeBase(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    @Override
    public ApiResult bufferOf(DataHolder holder) {
        return new d_2(holder);
    }
}
