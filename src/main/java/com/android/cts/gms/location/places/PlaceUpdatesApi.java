/*
 * Declares place-update operations that take an ApiClient2 and return an untyped PendingResult:
 * adding and removing place updates and nearby alerts tied to a PendingIntent, and fetching
 * likelihoods for a PlaceFilter.
 */
package com.android.cts.gms.location.places;

import android.app.PendingIntent;

import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.api.ApiClient2;

public interface PlaceUpdatesApi {
    PendingResult removePlaceUpdates(ApiClient2 apiClient, PendingIntent pendingIntent);

    PendingResult addNearbyAlert(ApiClient2 apiClient, NearbyAlertRequest nearbyAlertRequest, PendingIntent pendingIntent);

    PendingResult getPlaceLikelihoods(ApiClient2 apiClient, PlaceFilter placeFilter);

    PendingResult removeNearbyAlert(ApiClient2 apiClient, PendingIntent pendingIntent);

    PendingResult requestPlaceUpdates(ApiClient2 apiClient, PlaceRequest placeRequest, PendingIntent pendingIntent);
}
