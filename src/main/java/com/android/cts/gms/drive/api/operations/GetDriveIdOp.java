package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.GetDriveIdFromUniqueIdentifierRequest;
import com.android.cts.gms.drive.internal.OnDriveIdResponse;

/**
 * Answers the id of the entry that a resource id names.
 */
public class GetDriveIdOp extends ApiOperation {
    private final GetDriveIdFromUniqueIdentifierRequest request;

    public GetDriveIdOp(DriveApiService client, GetDriveIdFromUniqueIdentifierRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        if (!request.isResourceId) {
            throw notInBuild("unique identifiers other than resource ids");
        }
        callback.onDriveId(new OnDriveIdResponse(client.findDriveId(request.uniqueIdentifier, false)));
    }
}
