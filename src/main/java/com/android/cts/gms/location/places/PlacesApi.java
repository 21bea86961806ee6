/*
 * Declares place operations that each take an ApiClient2 first and return an untyped
 * PendingResult, so callers must know what each result holds.
 */
package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.maps.model.LatLngBounds;

public interface PlacesApi {
    /**
     * The first id is a separate parameter before the varargs, so at least one id must be passed.
     */
    @Deprecated
    PendingResult getPlacesById(ApiClient2 apiClient, String str, String... stringArr);

    PendingResult getAutocompletePredictions(ApiClient2 apiClient, String str, LatLngBounds latLngBounds);

    PendingResult addPlace(ApiClient2 apiClient, AddPlaceRequest addPlaceRequest);

    PendingResult setPlaceAlias(ApiClient2 apiClient, PlaceAlias placeAlias, String str, String str2);

    PendingResult requestUserDataTypes(ApiClient2 apiClient, UserDataType userDataType);

    PendingResult getCurrentPlace(ApiClient2 apiClient, LatLngBounds latLngBounds, String str, PlaceFilter placeFilter, int i);
}
