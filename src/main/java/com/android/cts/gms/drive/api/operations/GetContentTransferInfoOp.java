package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.execution.internal.GetContentTransferInfoRequest;

/**
 * Answers the state of the client's content transfers.
 */
public class GetContentTransferInfoOp extends ApiOperation {
    private final GetContentTransferInfoRequest request;

    public GetContentTransferInfoOp(DriveApiService client, GetContentTransferInfoRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        throw notInBuild("content transfers");
    }
}
