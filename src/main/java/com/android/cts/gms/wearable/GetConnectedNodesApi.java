package com.android.cts.gms.wearable;

import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;

/** Lists the nodes connected to this device. */
public interface GetConnectedNodesApi {
    /**
     * The same call as DataApi.getConnectedNodes, on an interface of its own.
     */
    PendingResult getConnectedNodes(GoogleApiClient googleApiClient);
}
