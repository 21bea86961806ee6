/*
 * Builds a GetConnectedNodesOperation that holds this instance and the client, hands it to the
 * client's enqueue, and returns the PendingResult that enqueue gives back.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.wearable.GetConnectedNodesApi;

public final class GetConnectedNodesApiImpl implements GetConnectedNodesApi {

    @Override
    public final PendingResult getConnectedNodes(GoogleApiClient googleApiClient) {
        return googleApiClient.enqueue(new GetConnectedNodesOperation(this, googleApiClient));
    }
}
