package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.execution.internal.ContentTransferInfoResponse;
import com.android.cts.gms.drive.execution.internal.GetContentTransferInfoRequest;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * Answers the state of the client's content transfers: how many of its app's actions wait to be
 * sent.
 */
public class GetContentTransferInfoOp extends ApiOperation {
    private final GetContentTransferInfoRequest request;

    public GetContentTransferInfoOp(DriveApiService client, GetContentTransferInfoRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The answer carries only the count of the client's app actions that still wait to be
        // sent.
        callback.onContentTransferInfo(new ContentTransferInfoResponse(client.getPendingCount()));
    }
}
