package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * Answers the workspace state: whether the account syncs with the Drive server.
 */
public class ListSpacesOp extends ApiOperation {

    public ListSpacesOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The flag shows whether sync is enabled for the account now. Nothing is started or
        // changed.
        callback.onFlag(client.isSyncEnabled());
    }
}
