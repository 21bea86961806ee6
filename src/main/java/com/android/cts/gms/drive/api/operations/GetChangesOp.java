package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.DriveSpace;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.GetChangesRequest;

import java.util.HashSet;
import java.util.Set;

/**
 * Answers the account's changes since a sequence number, from the Drive server's changes feed (at
 * most the request's limit, in the spaces it names).
 */
public class GetChangesOp extends ApiOperation {
    private final GetChangesRequest request;

    public GetChangesOp(DriveApiService client, GetChangesRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // Spaces go to the server by name. A null list in the request becomes an empty set, not an
        // error.
        Set spaces = new HashSet();
        if (request.spaces != null) {
            for (DriveSpace space : request.spaces) {
                // Repeated spaces in the request collapse into one name, since the names go into a
                // set.
                spaces.add(space.name);
            }
        }
        callback.onChanges(client.fetchChanges(request.sequenceNumber, request.limit, spaces));
    }
}
