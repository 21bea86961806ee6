/*
 * Holds one send request (target, path and bytes) until the client runs it. At that point it calls
 * the wearable service's sendMessage with a SendMessageCallback that wraps this operation, so the
 * reply comes back here.
 */
package com.android.cts.gms.wearable.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GoogleApiClient;
import com.android.cts.gms.common.api.Status;

final class SendMessageOperation extends ChannelApiOperation {

    final MessageApiImpl owner;
    final String target;
    final String path;
    final byte[] data;

    SendMessageOperation(MessageApiImpl messageApiImpl, GoogleApiClient googleApiClient, String target,
            String path, byte[] data) {
        super(googleApiClient);
        owner = messageApiImpl;
        this.target = target;
        this.path = path;
        this.data = data;
    }

    @Override
    protected final ApiResult createFailedResult(Status statusCode) {
        // A failed send carries -1 as its request id alongside the failure status.
        return new SendMessageResult(statusCode, -1);
    }

    @Override
    protected final void doExecute(ApiClient apiClient) throws RemoteException {
        // The client passed in must be a WearableClient; any other ApiClient fails this cast with
        // ClassCastException before the service is reached.
        WearableClient wearableClient = (WearableClient) apiClient;
        String target = this.target;
        String path = this.path;
        byte[] data = this.data;
        ((WearableService) wearableClient.getService()).sendMessage(new SendMessageCallback(this),
                target, path, data);
    }
}
