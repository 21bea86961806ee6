package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.CloseContentsRequest;
import com.android.cts.gms.drive.api.ClientInfo;

/**
 * Closes contents without committing them.
 */
public class CloseContentsOp extends ApiOperation {
    private final CloseContentsRequest request;
    private final ClientInfo clientInfo;

    public CloseContentsOp(DriveApiService client, ClientInfo clientInfo, CloseContentsRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
        this.clientInfo = clientInfo;
    }

    /**
     * Closing only answers completion; nothing on the device changes, whatever the request holds.
     */
    @Override
    protected void run() throws ServiceException, RemoteException {
        // Authorization is still checked first by ApiOperation, so an unauthorized client gets a
        // status instead.
        callback.onComplete();
    }
}
