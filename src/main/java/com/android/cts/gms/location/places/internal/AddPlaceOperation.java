/*
 * Queues an add-place call: the operation holds the request until doExecute runs with a connected
 * PlacesClient, then checks it and passes it to the places binder service with the client's
 * PlacesParams and a result callback. The callback is built on the client's looper, and results
 * come back to this operation through it.
 */
package com.android.cts.gms.location.places.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.places.AddPlaceBase;
import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.PlacesResultCallback;

final class AddPlaceOperation extends AddPlaceBase {
    final PlacesClientImpl placesClient;
    final AddPlaceRequest request;

    AddPlaceOperation(PlacesClientImpl placesClient, ApiOptions options, ApiClient2 apiClient2,
            AddPlaceRequest request) {
        super(options, apiClient2);
        this.placesClient = placesClient;
        this.request = request;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // The cast assumes the framework hands over the PlacesClient for this API; any other
        // client type throws ClassCastException.
        PlacesClient client = (PlacesClient)apiClient;
        PlacesResultCallback callback = new PlacesResultCallback(this, client.looper);
        AddPlaceRequest req = this.request;
        // The request is checked only here, when the operation runs, because neither the
        // constructor nor PlacesClientImpl.addPlace checks it.
        Preconditions.checkNotNull(req, "userAddedPlace == null");
        ((GooglePlacesService)client.getService()).addPlace(req, client.placesParams, callback);
    }
}
