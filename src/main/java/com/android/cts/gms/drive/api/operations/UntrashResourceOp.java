package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.UntrashResourceRequest;

/**
 * Takes an entry out of the trash.
 */
public class UntrashResourceOp extends ApiOperation {
    private final UntrashResourceRequest request;

    public UntrashResourceOp(DriveApiService client, UntrashResourceRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // As in TrashResourceOp, a fresh tracker builder is used, and completion is sent only
        // after untrashResource returns.
        client.untrashResource(request.driveId, client.getTracker().newBuilder());
        callback.onComplete();
    }
}
