package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;

/**
 * A places call answered with a data holder: the operation's bases (AddPlaceBase, PlaceIdsBase,
 * AutocompleteBase, ...) say which buffer the holder becomes; PlacesResultCallback hands it over.
 * A failure is the same buffer over an empty holder with the failure's status. Written for those
 * bases, which the operations extend and no file holds.
 */
public abstract class PlacesDataOperation extends ApiMethodImpl {
    protected PlacesDataOperation(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    /** The buffer this call answers with, over the service's holder. */
    public abstract ApiResult bufferOf(DataHolder holder);

    @Override
    protected ApiResult createFailedResult(Status status) {
        // Builds the same buffer a success would, over an empty holder that carries the failure
        // code. Callers see one result type either way.
        return bufferOf(DataHolder.empty(status.statusCode));
    }
}
