package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.api.DriveServiceStub;
import com.android.cts.gms.drive.internal.DisconnectRequest;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * Ends a client's connection: its endpoint leaves the registry and its sessions close.
 */
public final class DisconnectOp extends ApiOperation {
    private final DriveServiceStub endpoint;

    public DisconnectOp(DriveApiService client, DisconnectRequest request, DriveCallback callback, DriveServiceStub endpoint) {
        super(client, callback);
        this.endpoint = endpoint;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // Closed before answering, so the client's completion means its endpoint and sessions are
        // already gone; true here, where a dead client's endpoint is closed with false.
        endpoint.close(true);
        callback.onComplete();
    }
}
