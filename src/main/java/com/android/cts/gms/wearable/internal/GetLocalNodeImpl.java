package com.android.cts.gms.wearable.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;

/** Asks the service for this device's own node. */
final class GetLocalNodeImpl extends ChannelApiOperation {

    final DataApiImpl owner;

    GetLocalNodeImpl(DataApiImpl dataApiImpl, GoogleApiClient googleApiClient) {
        super(googleApiClient);
        owner = dataApiImpl;
    }

    @Override
    protected final ApiResult createFailedResult(Status statusCode) {
        // A failed result has no node.
        return new GetLocalNodeResultImpl(statusCode, null);
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // Captures this operation: inside the anonymous callback, this is the callback itself.
        final GetLocalNodeImpl call = this;
        ((WearableService) ((WearableClient) apiClient).getService()).getLocalNode(new ResultStub() {
            @Override
            public void onGetLocalNode(GetLocalNodeResponse response) {
                // Only onGetLocalNode is overridden. A status-only answer falls through to
                // ResultStub's empty onStatus and sets no result here.
                call.setResult(new GetLocalNodeResultImpl(WearableStatusCodes.statusFromCode(response.statusCode),
                        response.node));
            }
        });
    }
}
