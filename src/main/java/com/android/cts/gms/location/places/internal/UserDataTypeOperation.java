/*
 * Requests places tied to a user data type. The operation stores the type, bounds and types list.
 * doExecute forwards them unchanged to getPlacesByUserData with the client's PlacesParams and a
 * new result callback.
 */
package com.android.cts.gms.location.places.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.location.places.PlacesResultCallback;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.UserDataTypeBase;
import com.android.cts.gms.maps.model.LatLngBounds;

import java.util.List;

final class UserDataTypeOperation extends UserDataTypeBase {
    final PlacesClientImpl placesClient;
    final UserDataType type;
    final LatLngBounds bounds;
    final List types;

    UserDataTypeOperation(PlacesClientImpl placesClient, ApiOptions options, ApiClient2 apiClient2,
            UserDataType type, LatLngBounds bounds, List types) {
        super(options, apiClient2);
        this.placesClient = placesClient;
        this.type = type;
        this.bounds = bounds;
        this.types = types;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // Unlike the sibling operations, there are no argument checks here. Nulls, such as the
        // bounds and types that PlacesClientImpl.requestUserDataTypes passes, go to the service as
        // they are.
        PlacesClient client = (PlacesClient) apiClient;
        PlacesResultCallback callback = new PlacesResultCallback(this);
        UserDataType type = this.type;
        LatLngBounds bounds = this.bounds;
        List types = this.types;
        ((GooglePlacesService)client.getService()).getPlacesByUserData(type, bounds, types, client.placesParams, callback);
    }
}
