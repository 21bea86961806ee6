package com.android.cts.gms.location.internal;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.location.GestureRequest;

/**
 * Asks the location service to send gesture events to a pending intent, or to stop.
 */
public final class GestureApiImpl {
    /**
     * Both methods report their outcome through the Status the service returns. A client that is
     * not a LocationClient fails the cast with ClassCastException.
     */
    public PendingResult requestGestureUpdates(ApiClient2 apiClient, final GestureRequest request,
            final PendingIntent pendingIntent) {
        return apiClient.enqueue(new StatusResultCall(apiClient) {
            @Override
            protected void execute(ApiClient client) throws RemoteException {
                // The Status comes from the service's reply and may be null if the reply carried
                // none. It is handed to setResult as it is.
                setResult(((LocationManagerService) ((LocationClient) client).getService())
                        .startGestureDetection(request, pendingIntent));
            }
        });
    }

    public PendingResult removeGestureUpdates(ApiClient2 apiClient, final PendingIntent pendingIntent) {
        return apiClient.enqueue(new StatusResultCall(apiClient) {
            @Override
            protected void execute(ApiClient client) throws RemoteException {
                setResult(((LocationManagerService) ((LocationClient) client).getService())
                        .removeLocationUpdatesStatus(pendingIntent));
            }
        });
    }
}
