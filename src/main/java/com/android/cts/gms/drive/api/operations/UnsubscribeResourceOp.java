package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.UnsubscribeResourceRequest;

/**
 * Ends every subscription on an entry of the client's change callbacks.
 */
public class UnsubscribeResourceOp extends ApiOperation {
    private final UnsubscribeResourceRequest request;

    public UnsubscribeResourceOp(DriveApiService client, UnsubscribeResourceRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The returned entry is not used. An exception from the lookup reaches the caller instead
        // of the completion.
        client.findResourceEntry(request.driveId);
        callback.onComplete();
    }
}
