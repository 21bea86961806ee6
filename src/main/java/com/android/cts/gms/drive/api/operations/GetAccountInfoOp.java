package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * Answers where the account's changes feed from the Drive server stands on the device: the
 * sequence number its next sync reads from.
 */
public class GetAccountInfoOp extends ApiOperation {

    public GetAccountInfoOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // No entry lookup is made; the number answered is the one the account's next sync starts
        // reading from.
        callback.onChangeSequenceNumber(client.getLatestChangeSequence());
    }
}
