/*
 * ResultCallback that converts an API Status into the status codes sent to a
 * NearbyMessagesCallback. For example, 0 stays 0, 2513 becomes 2800, and 7 becomes 13. If the
 * callback throws RemoteException, a second attempt sends Status 13, and a failure there is
 * ignored.
 */
package com.android.cts.gms.nearby.messages;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesCallback;

final class ResultStatusCallback implements ResultCallback {
    final NearbyMessagesClient client;
    final NearbyMessagesCallback callback;

    ResultStatusCallback(NearbyMessagesClient nearbyMessagesClient, NearbyMessagesCallback nearbyMessagesCallback) {
        this.client = nearbyMessagesClient;
        this.callback = nearbyMessagesCallback;
    }

    @Override
    public final void onResult(ApiResult apiResult) {
        // The result must be a Status; any other ApiResult throws ClassCastException.
        Status status = (Status) apiResult;
        try {
            // Translate the status code; anything unknown is reported as 13.
            Status status2 = status.statusCode == 0 ? new Status(0) : status.statusCode == 2513 ? new Status(2800) : new Status(13);
            this.callback.onResult(status2);
        } catch (RemoteException e) {
            try {
                // Retries on the same callback that just failed, so this usually fails too and is
                // swallowed.
                this.callback.onResult(new Status(13));
            } catch (RemoteException e2) {
            }
        }
    }
}
