package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.OnDriveIdResponse;

/**
 * Answers the client's app folder (made on first use); status 10 for an app without the app folder
 * scope.
 */
public class GetAppFoldersOp extends ApiOperation {

    public GetAppFoldersOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        DriveId appFolder = client.getAppFolderId();
        // A null id stands for an app without the app folder scope, so the client gets status 10
        // instead of a response holding null.
        if (appFolder == null) {
            throw new ServiceException(10, "The app holds no app folder scope");
        }
        callback.onDriveId(new OnDriveIdResponse(appFolder));
    }
}
