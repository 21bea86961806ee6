package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * Answers the upload state: whether the app has actions that wait to be sent to the server.
 */
public class GetAccountsOp extends ApiOperation {

    public GetAccountsOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The flag is true while the client's app still has actions waiting to be sent; it is read
        // once, without waiting for them.
        callback.onFlag(client.hasPendingWork());
    }
}
