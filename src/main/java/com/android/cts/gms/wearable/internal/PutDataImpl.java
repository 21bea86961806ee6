package com.android.cts.gms.wearable.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.wearable.PutDataRequest;

import java.util.ArrayList;

/** Puts one data item; the service answers with the item as it stored it. */
final class PutDataImpl extends ChannelApiOperation {

    final DataApiImpl owner;
    final PutDataRequest request;

    PutDataImpl(DataApiImpl dataApiImpl, GoogleApiClient googleApiClient, PutDataRequest request) {
        super(googleApiClient);
        owner = dataApiImpl;
        this.request = request;
    }

    @Override
    protected final ApiResult createFailedResult(Status statusCode) {
        // A failed result has no stored item.
        return new PutDataResultImpl(statusCode, null);
    }

    /**
     * PutDataCallback handles the answer. It gets this operation, so it can set the result, and a
     * fresh empty list.
     */
    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((WearableService) ((WearableClient) apiClient).getService()).putData(
                new PutDataCallback(this, new ArrayList()), request);
    }
}
