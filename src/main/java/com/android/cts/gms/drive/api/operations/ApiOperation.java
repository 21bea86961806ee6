package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * One call of a Drive client, run on the Drive worker against the client's Drive API service; a
 * failure (a ServiceException's code, else an internal error) goes back to the client's callback.
 */
public abstract class ApiOperation implements ServiceOperation {
    protected final DriveApiService client;
    protected final DriveCallback callback;

    protected ApiOperation(DriveApiService client, DriveCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    /**
     * Final so every operation keeps the authorization check and the status mapping of a
     * ServiceException.
     */
    @Override
    public final void runOnService(ServiceContext context) throws RemoteException {
        try {
            // Authorization is checked before every run, so no subclass needs its own check, and a
            // refusal goes to onError like any other failure.
            client.requireAuthorization();
            run();
        } catch (ServiceException e) {
            onError(new Status(e.statusCode, e.getMessage()));
        }
    }

    /** Does the call and answers the callback. */
    protected abstract void run() throws ServiceException, RemoteException;

    @Override
    public void onError(Status status) throws RemoteException {
        // With a null callback the status is dropped and the client hears nothing.
        if (callback != null) {
            callback.onStatus(status);
        }
    }
}
