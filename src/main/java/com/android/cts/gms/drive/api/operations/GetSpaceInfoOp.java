package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.OnStorageStatsResponse;

/**
 * Answers the space the account takes on the device: its files and folders held there.
 */
public class GetSpaceInfoOp extends ApiOperation {

    public GetSpaceInfoOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The stats cover only what the device holds for the account, not the account's space on
        // the Drive server.
        callback.onStorageStats(new OnStorageStatsResponse(client.getStorageStats()));
    }
}
