package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the geo-data call for places by id: the places found, frozen, in a PlaceListResult with
 * the holder's status (the place picker's alias task reads the list).
 */
public abstract class PlaceIdsBase extends PlacesDataOperation {
    protected PlaceIdsBase(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    @Override
    public ApiResult bufferOf(DataHolder holder) {
        PlaceBuffer buffer = new PlaceBuffer(holder);
        List<Object> places = new ArrayList<Object>(buffer.getCount());
        for (int i = 0; i < buffer.getCount(); i++) {
            places.add(buffer.getPlace(i).freeze());
        }
        Status status = buffer.getStatus();
        buffer.release();
        return new PlaceListResult(status, places);
    }
}
