package com.android.cts.gms.wearable;

import android.net.Uri;

import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;

/** The data layer's calls as an app makes them: each is queued on the app's client. */
public interface DataApi {
    /**
     * The request carries the item's wear URI, assets and payload, as PutDataRequest parcels them.
     */
    PendingResult putData(GoogleApiClient apiClient, PutDataRequest request);

    PendingResult getFdForAsset(GoogleApiClient apiClient, Uri uri);

    PendingResult getLocalNode(GoogleApiClient apiClient);

    PendingResult getConnectedNodes(GoogleApiClient apiClient);
}
