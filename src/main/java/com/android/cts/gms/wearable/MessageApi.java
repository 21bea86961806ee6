package com.android.cts.gms.wearable;

import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;

/** Sends a message to a node; the result carries the request id or the failure. */
public interface MessageApi {
    /**
     * target names the receiving node; path and data are sent as given.
     */
    PendingResult sendMessage(GoogleApiClient googleApiClient, String target, String path, byte[] data);
}
