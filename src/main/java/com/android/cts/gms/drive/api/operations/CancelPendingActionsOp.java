package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.CancelPendingActionsRequest;

/**
 * Cancels the client's pending actions.
 */
public class CancelPendingActionsOp extends ApiOperation {
    private final CancelPendingActionsRequest request;

    public CancelPendingActionsOp(DriveApiService client, CancelPendingActionsRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        if (client.hasPendingWork()) {
            throw notInBuild("pending actions");
        }
        callback.onComplete();
    }
}
