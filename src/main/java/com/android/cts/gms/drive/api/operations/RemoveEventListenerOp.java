package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.RemoveEventListenerRequest;
import com.android.cts.gms.drive.internal.EventCallback;

/**
 * Ends the subscription of the client's event callback on an entry.
 */
public class RemoveEventListenerOp extends ApiOperation {
    private final RemoveEventListenerRequest request;
    private final EventCallback listener;

    public RemoveEventListenerOp(DriveApiService client, RemoveEventListenerRequest request, EventCallback listener, DriveCallback callback) {
        super(client, callback);
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The subscription is removed before the answer, so completion reaches the client only
        // after removeChangeCallback returns.
        client.removeChangeCallback(request.driveId, listener);
        callback.onComplete();
    }
}
