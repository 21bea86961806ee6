/*
 * Fetches places within given bounds. PlacesClientImpl.getCurrentPlace builds this operation. When
 * it runs, doExecute validates the bounds and result count, fills in defaults for the query and
 * filter, and calls getPlacesInBounds on the places service. It passes the client's PlacesParams
 * and a callback bound to the client's looper.
 */
package com.android.cts.gms.location.places.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.places.NearbyPlacesBase;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.PlacesResultCallback;
import com.android.cts.gms.maps.model.LatLngBounds;

final class NearbyPlacesOperation extends NearbyPlacesBase {
    final PlacesClientImpl placesClient;
    final LatLngBounds bounds;
    final String query;
    final int maxResults;
    final PlaceFilter filter;

    NearbyPlacesOperation(PlacesClientImpl placesClient, ApiOptions options, ApiClient2 apiClient2,
            LatLngBounds bounds, String query, int maxResults, PlaceFilter filter) {
        super(options, apiClient2);
        this.placesClient = placesClient;
        this.bounds = bounds;
        this.query = query;
        this.maxResults = maxResults;
        this.filter = filter;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        PlacesClient client = (PlacesClient)apiClient;
        PlacesResultCallback callback = new PlacesResultCallback(this, client.looper);
        LatLngBounds bounds = this.bounds;
        String query = this.query;
        int maxResults = this.maxResults;
        PlaceFilter placeFilter = this.filter;
        // Bounds are required, while the query and filter are optional and get defaults below.
        Preconditions.checkNotNull(bounds, "bounds == null");
        Preconditions.checkNotNull(callback, "callback == null");
        // maxResults must be positive and is checked before the service call; for example, 0 or -5
        // fail this check.
        Preconditions.checkArgument(maxResults > 0, "maxResults should be > 0");
        // A null query is sent as the empty string, so the service always receives non-null text.
        String queryText;
        if(query == null) {
            queryText = "";
        } else {
            queryText = query;
        }

        // A null filter becomes PlaceFilter.create(); a given filter is passed through unchanged.
        PlaceFilter filter;
        if(placeFilter == null) {
            filter = PlaceFilter.create();
        } else {
            filter = placeFilter;
        }

        ((GooglePlacesService)client.getService()).getPlacesInBounds(bounds, maxResults, queryText, filter, client.placesParams, callback);
    }
}
