package com.android.cts.gms.location.places;

import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.data.DataHolder;

/**
 * Base of the autocomplete call: the predictions, as an AutocompletePredictionBuffer.
 */
public abstract class AutocompleteBase extends PlacesDataOperation {
    protected AutocompleteBase(ApiOptions clientKey, GoogleApiClient client) {
        super(clientKey, client);
    }

    @Override
    public ApiResult bufferOf(DataHolder holder) {
        return new AutocompletePredictionBuffer(holder);
    }
}
