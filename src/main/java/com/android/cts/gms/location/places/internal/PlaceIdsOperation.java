/*
 * Looks up places by id. The operation holds one required id plus optional extra ids. doExecute
 * merges them into one list and sends it to getPlacesByIds with the client's PlacesParams and a
 * looper-bound callback.
 */
package com.android.cts.gms.location.places.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.location.places.PlaceIdsBase;
import com.android.cts.gms.location.places.PlacesResultCallback;

import java.util.ArrayList;
import java.util.Arrays;

final class PlaceIdsOperation extends PlaceIdsBase {
    final PlacesClientImpl placesClient;
    final String placeId;
    final String[] placeIds;

    PlaceIdsOperation(PlacesClientImpl placesClient, ApiOptions options, ApiClient2 apiClient2, String placeId, String[] placeIds) {
        super(options, apiClient2);
        this.placesClient = placesClient;
        this.placeId = placeId;
        this.placeIds = placeIds;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        PlacesClient client = (PlacesClient)apiClient;
        // The first id always leads the list and the extras follow in order, with duplicates kept.
        // For example, placeId "a" with extras {"b","c"} gives [a, b, c], and null extras give
        // [a].
        ArrayList ids = new ArrayList();
        ids.add(this.placeId);
        if(this.placeIds != null) {
            ids.addAll(Arrays.asList(this.placeIds));
        }
        PlacesResultCallback callback = new PlacesResultCallback(this, client.looper);
        ((GooglePlacesService)client.getService()).getPlacesByIds(ids, client.placesParams, callback);
    }
}
