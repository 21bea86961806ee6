package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.OpenContentsRequest;
import com.android.cts.gms.drive.api.ClientInfo;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.drive.internal.OnContentsResponse;

/**
 * Opens an existing file's contents.
 */
public class OpenContentsOp extends ApiOperation {
    private final OpenContentsRequest request;
    private final ClientInfo clientInfo;

    public OpenContentsOp(DriveApiService client, ClientInfo clientInfo, OpenContentsRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
        this.clientInfo = clientInfo;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // Folders are refused with status 10 before any Contents is made.
        if (client.findResourceEntry(request.driveId).isFolder()) {
            throw new ServiceException(10, "A folder has no contents");
        }
        // The Contents is named by the request's id. No file data is read here.
        callback.onContents(new OnContentsResponse(new Contents(request.driveId), false));
    }
}
