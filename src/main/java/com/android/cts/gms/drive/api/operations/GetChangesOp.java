package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.GetChangesRequest;

/**
 * Answers the account's changes since a sequence number.
 */
public class GetChangesOp extends ApiOperation {
    private final GetChangesRequest request;

    public GetChangesOp(DriveApiService client, GetChangesRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        throw notInBuild("changes feeds");
    }
}
