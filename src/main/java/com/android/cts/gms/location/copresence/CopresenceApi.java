/*
 * Exposes the copresence Api descriptor and static helpers that enqueue opt-in calls on a
 * GoogleApiClient. clientKey is shared with the call classes, whose constructors pass it to
 * ApiMethodImpl. api pairs that key with the builder that creates the underlying client.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.location.copresence.internal.BatchImpl;

public final class CopresenceApi {
    static final ApiOptions clientKey = new ApiOptions();
    private static final ClientBuilder clientBuilder = new CopresenceClientBuilder();
    public static final Api api = new Api(clientBuilder, clientKey);

    public static CopresenceClient newBatch() {
        return new BatchImpl();
    }

    /**
     * Always asks for opt-in to be enabled. The PendingResult is produced by enqueueing an
     * EnableOptInCall.
     */
    public static PendingResult enableOptIn(GoogleApiClient apiClient) {
        return apiClient.enqueue(new EnableOptInCall(apiClient, true));
    }

    public static PendingResult getOptInStatus(GoogleApiClient apiClient) {
        return apiClient.enqueue(new GetOptInStatusCall(apiClient));
    }

    public static PendingResult setOptIn(final GoogleApiClient apiClient, final boolean optIn) {
        return apiClient.enqueue(new SetOptInCall(apiClient, optIn));
    }
}
