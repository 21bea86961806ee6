/*
 * Asks the wearable service for its connected nodes and passes a NodeListCallback that wraps this
 * operation, so the reply reaches this operation. When the operation fails, its result holds the
 * failure status and an empty node list.
 */
package com.android.cts.gms.wearable.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;

import java.util.ArrayList;

final class GetConnectedNodesOperation extends ChannelApiOperation {

    final Object owner;

    GetConnectedNodesOperation(Object getConnectedNodesApiImpl,
            GoogleApiClient googleApiClient) {
        super(googleApiClient);
        owner = getConnectedNodesApiImpl;
    }

    @Override
    protected final ApiResult createFailedResult(Status statusCode) {
        // The list is empty rather than null, so a caller can iterate getNodes on a failed result
        // without a null check.
        return new GetConnectedNodesResult(statusCode, new ArrayList());
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        ((WearableService) ((WearableClient) apiClient).getService()).getConnectedNodes(
                new NodeListCallback(this));
    }
}
