package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.GetDriveIdFromUniqueIdentifierRequest;
import com.android.cts.gms.drive.internal.OnDriveIdResponse;

/**
 * Answers the id of the entry that a resource id (or an encoded DriveId) names, from the device's
 * entries or, for one it does not hold yet, from the Drive server.
 */
public class GetDriveIdOp extends ApiOperation {
    private final GetDriveIdFromUniqueIdentifierRequest request;

    public GetDriveIdOp(DriveApiService client, GetDriveIdFromUniqueIdentifierRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // A unique identifier other than a resource id is a DriveId in its encoded form.
        String resourceId;
        try {
            // A malformed encoded DriveId makes decode throw IllegalArgumentException. The catch
            // turns that into status 10 for the client.
            resourceId = request.isResourceId ? request.uniqueIdentifier : DriveId.decode(request.uniqueIdentifier).resourceId;
        } catch (IllegalArgumentException e) {
            throw new ServiceException(10, e.getMessage());
        }
        // The resource id is looked up the same way whichever form the identifier came in.
        callback.onDriveId(new OnDriveIdResponse(client.findDriveId(resourceId, false)));
    }
}
