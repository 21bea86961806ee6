/*
 * Runs an autocomplete prediction request against the places service. The constructor stores the
 * query, bounds and optional filter. When doExecute receives the connected PlacesClient, it
 * validates them and forwards them with the client's PlacesParams and a new result callback.
 * Unlike some sibling operations, this callback is built without the client's looper.
 */
package com.android.cts.gms.location.places.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.places.AutocompleteBase;
import com.android.cts.gms.location.places.AutocompleteFilter;
import com.android.cts.gms.location.places.PlacesResultCallback;
import com.android.cts.gms.maps.model.LatLngBounds;

final class AutocompleteOperation extends AutocompleteBase {
    final PlacesClientImpl placesClient;
    final String query;
    final LatLngBounds bounds;
    final AutocompleteFilter filter;

    AutocompleteOperation(PlacesClientImpl placesClient, ApiOptions options, ApiClient2 apiClient2,
            String query, LatLngBounds bounds, AutocompleteFilter filter) {
        super(options, apiClient2);
        this.placesClient = placesClient;
        this.query = query;
        this.bounds = bounds;
        this.filter = filter;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // The cast assumes the framework passes the PlacesClient for this API; another client type
        // throws ClassCastException.
        PlacesClient client = (PlacesClient)apiClient;
        PlacesResultCallback callback = new PlacesResultCallback(this);
        String query = this.query;
        LatLngBounds bounds = this.bounds;
        AutocompleteFilter autocompleteFilter = this.filter;
        // Query and bounds are required and are checked before the binder call, so a null never
        // reaches getAutocompletePredictions.
        Preconditions.checkNotNull(query, "query == null");
        Preconditions.checkNotNull(bounds, "bounds == null");
        Preconditions.checkNotNull(callback, "callback == null");
        // A null filter, which is what PlacesClientImpl.getAutocompletePredictions always passes,
        // is replaced by AutocompleteFilter.create() before the call.
        AutocompleteFilter filter = autocompleteFilter == null?AutocompleteFilter.create():autocompleteFilter;
        ((GooglePlacesService)client.getService()).getAutocompletePredictions(query, bounds, filter, client.placesParams, callback);
    }
}
