package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.CreateFileRequest;
import com.android.cts.gms.drive.api.ClientInfo;
import com.android.cts.gms.drive.internal.OnDriveIdResponse;

/**
 * Makes a file in the parent folder and answers its id.
 */
public class CreateFileOp extends ApiOperation {
    private final CreateFileRequest request;
    private final ClientInfo clientInfo;

    public CreateFileOp(DriveApiService client, ClientInfo clientInfo, CreateFileRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
        this.clientInfo = clientInfo;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The request's drive id is the parent folder; the id answered is the new file's, made
        // with the request's metadata.
        callback.onDriveId(new OnDriveIdResponse(client.createFile(request.driveId, request.metadata)));
    }
}
