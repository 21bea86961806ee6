package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.TrashResourceRequest;

/**
 * Moves an entry to the trash.
 */
public class TrashResourceOp extends ApiOperation {
    private final TrashResourceRequest request;

    public TrashResourceOp(DriveApiService client, TrashResourceRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // Each change gets a fresh tracker builder. Completion is sent only after trashResource
        // returns.
        client.trashResource(request.driveId, client.getTracker().newBuilder());
        callback.onComplete();
    }
}
