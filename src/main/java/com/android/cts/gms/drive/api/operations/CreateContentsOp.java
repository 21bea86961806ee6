package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.CreateContentsRequest;
import com.android.cts.gms.drive.api.ClientInfo;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.internal.OnContentsResponse;

import java.util.UUID;

/**
 * Opens new, empty contents for a file the client is about to make.
 */
public class CreateContentsOp extends ApiOperation {
    private final CreateContentsRequest request;
    private final ClientInfo clientInfo;

    public CreateContentsOp(DriveApiService client, ClientInfo clientInfo, CreateContentsRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
        this.clientInfo = clientInfo;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // A random UUID becomes the resource id of the new contents, so two calls never answer the
        // same id in practice; the request and client info are not read.
        callback.onContents(new OnContentsResponse(new Contents(DriveId.fromResourceId(UUID.randomUUID().toString())), false));
    }
}
