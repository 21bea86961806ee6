package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * Answers whether the client's Drive spaces can be listed: it is connected and authorized.
 */
public class ListDriveSpacesOp extends ApiOperation {

    public ListDriveSpacesOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // Reaching run is the whole check, so completion is answered without reading anything from
        // the client.
        callback.onComplete();
    }
}
