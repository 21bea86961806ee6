/*
 * Sets a place alias through the places service. The alias may point at a place id, an address, or
 * both. doExecute checks these inputs and then forwards them with the client's PlacesParams and a
 * result callback.
 */
package com.android.cts.gms.location.places.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.places.PlaceAliasBase;
import com.android.cts.gms.location.places.PlacesResultCallback;
import com.android.cts.gms.location.places.personalized.PlaceAlias;

final class PlaceAliasOperation extends PlaceAliasBase {
    final PlacesClientImpl placesClient;
    final PlaceAlias alias;
    final String placeId;
    final String address;

    PlaceAliasOperation(PlacesClientImpl placesClient, ApiOptions options, ApiClient2 apiClient2,
            PlaceAlias alias, String placeId, String address) {
        super(options, apiClient2);
        this.placesClient = placesClient;
        this.alias = alias;
        this.placeId = placeId;
        this.address = address;
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        PlacesClient client = (PlacesClient)apiClient;
        PlacesResultCallback callback = new PlacesResultCallback(this);
        PlaceAlias alias = this.alias;
        String placeId = this.placeId;
        String address = this.address;
        // At least one target is needed. A placeId "x" with a null address passes, as does a null
        // id with an address, but two nulls fail. This check runs before the alias check, so when
        // everything is null the reported problem is about placeId and address.
        Preconditions.checkArgument(placeId != null || address != null, "placeId and address both null");
        Preconditions.checkNotNull(alias, "alias == null");
        ((GooglePlacesService)client.getService()).addPlaceAlias(alias, placeId, address, client.placesParams, callback);
    }
}
