package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.GetMetadataRequest;
import com.android.cts.gms.drive.internal.OnMetadataResponse;

/**
 * Answers an entry's metadata.
 */
public class GetMetadataOp extends ApiOperation {
    private final GetMetadataRequest request;

    public GetMetadataOp(DriveApiService client, GetMetadataRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // includeDeleted passes through as the client gave it. getMetadata decides whether a
        // deleted entry is answered.
        callback.onMetadata(new OnMetadataResponse(client.getMetadata(request.driveId, request.includeDeleted)));
    }
}
