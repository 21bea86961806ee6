package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.DeleteResourceRequest;

/**
 * Deletes an entry, and all under a folder.
 */
public class DeleteResourceOp extends ApiOperation {
    private final DeleteResourceRequest request;

    public DeleteResourceOp(DriveApiService client, DeleteResourceRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The removal is recorded through a fresh builder from the client's tracker; completion is
        // answered only if it returns without a ServiceException.
        client.removeResource(request.driveId, client.getTracker().newBuilder());
        callback.onComplete();
    }
}
