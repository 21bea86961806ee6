/*
 * Implements PlacesApi by turning each call into an operation object tagged with Places.clientKey.
 * Each operation is queued on the given ApiClient2, and the call returns that queue's
 * PendingResult. Calls that change data, adding a place and setting an alias, go through
 * enqueueWrite; lookups go through enqueueRead. Most argument checks happen later, in each
 * operation's doExecute, not here.
 */
package com.android.cts.gms.location.places.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.location.places.AddPlaceRequest;
import com.android.cts.gms.location.places.PlaceFilter;
import com.android.cts.gms.location.places.Places;
import com.android.cts.gms.location.places.PlacesApi;
import com.android.cts.gms.location.places.UserDataType;
import com.android.cts.gms.location.places.personalized.PlaceAlias;
import com.android.cts.gms.maps.model.LatLngBounds;

public class PlacesClientImpl implements PlacesApi {
    private static final String TAG = PlacesClientImpl.class.getSimpleName();

    public PlacesClientImpl() {
    }

    @Override
    public final PendingResult addPlace(ApiClient2 apiClient, AddPlaceRequest addPlaceRequest) {
        return apiClient.enqueueWrite(new AddPlaceOperation(this, Places.clientKey, apiClient, addPlaceRequest));
    }

    @Override
    public final PendingResult getPlacesById(ApiClient2 apiClient, String placeId, String... placeIds) {
        // placeId is checked here, at queue time, unlike the other arguments; the extra ids may be
        // absent.
        Preconditions.checkNotNull(placeId);
        return apiClient.enqueueRead(new PlaceIdsOperation(this, Places.clientKey, apiClient, placeId, placeIds));
    }

    @Override
    public final PendingResult getAutocompletePredictions(ApiClient2 apiClient, String query, LatLngBounds bounds) {
        // No filter is accepted here; the null passed in is replaced by a default filter when the
        // operation runs.
        return apiClient.enqueueRead(new AutocompleteOperation(this, Places.clientKey, apiClient, query, bounds, null));
    }

    @Override
    public final PendingResult requestUserDataTypes(ApiClient2 apiClient, UserDataType defaultUserDataTypeList) {
        // Only the data type is given; bounds and types go to the operation as null and reach the
        // service unchanged.
        return apiClient.enqueueRead(new UserDataTypeOperation(this, Places.clientKey, apiClient, defaultUserDataTypeList, null, null));
    }

    @Override
    public final PendingResult getCurrentPlace(ApiClient2 apiClient, LatLngBounds latLngBounds, String accountname, PlaceFilter placeFilter, int maxResults) {
        // The operation's constructor takes bounds, then the text argument, then maxResults, so
        // the argument order here differs from this method's own parameter order.
        return apiClient.enqueueRead(new NearbyPlacesOperation(this, Places.clientKey, apiClient, latLngBounds, accountname, maxResults, placeFilter));
    }

    @Override
    public final PendingResult setPlaceAlias(ApiClient2 apiClient, PlaceAlias placeAlias, String placeId, String placeDescription) {
        return apiClient.enqueueWrite(new PlaceAliasOperation(this, Places.clientKey, apiClient, placeAlias, placeId, placeDescription));
    }
}
