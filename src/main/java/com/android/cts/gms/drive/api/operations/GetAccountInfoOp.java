package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * Answers the account's information from the Drive server.
 */
public class GetAccountInfoOp extends ApiOperation {

    public GetAccountInfoOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        throw notInBuild("account information");
    }
}
