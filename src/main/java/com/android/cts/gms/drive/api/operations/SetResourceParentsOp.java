package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.SetResourceParentsRequest;
import com.android.cts.gms.drive.DriveId;

import java.util.Collections;

/**
 * Moves an entry into the folder that the request names (one parent).
 */
public class SetResourceParentsOp extends ApiOperation {
    private final SetResourceParentsRequest request;

    public SetResourceParentsOp(DriveApiService client, SetResourceParentsRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // A null list, an empty one, or one with two or more parents is refused with status 10
        // before anything moves.
        if (request.parents == null || request.parents.size() != 1) {
            throw new ServiceException(10, "An entry has exactly one parent here");
        }
        // The entry becomes a child of the single named parent, with a fresh tracker builder for
        // the change.
        client.addChildren((DriveId) request.parents.get(0), Collections.singletonList(request.driveId), client.getTracker().newBuilder());
        callback.onComplete();
    }
}
