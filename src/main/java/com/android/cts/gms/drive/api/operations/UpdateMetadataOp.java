package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.UpdateMetadataRequest;
import com.android.cts.gms.drive.internal.OnMetadataResponse;

/**
 * Changes an entry's metadata and answers what it holds now.
 */
public class UpdateMetadataOp extends ApiOperation {
    private final UpdateMetadataRequest request;

    public UpdateMetadataOp(DriveApiService client, UpdateMetadataRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The answer is the metadata as updateMetadata returns it after the change, not the
        // request's own values.
        callback.onMetadata(new OnMetadataResponse(client.updateMetadata(request.driveId, request.metadata, client.getTracker().newBuilder())));
    }
}
