/*
 * Sends a message by enqueueing, on the given client, a SendMessageOperation that holds the
 * target, path and data bytes, and returns the PendingResult from the client's queue.
 */
package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.wearable.MessageApi;

public final class MessageApiImpl implements MessageApi {

    @Override
    public final PendingResult sendMessage(GoogleApiClient googleApiClient, String target, String path,
            byte[] data) {
        return googleApiClient.enqueue(new SendMessageOperation(this, googleApiClient, target, path, data));
    }
}
