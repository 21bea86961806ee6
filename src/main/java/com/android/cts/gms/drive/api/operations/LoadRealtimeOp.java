package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.api.DriveServiceStub;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.LoadRealtimeRequest;

/**
 * Loads a realtime document into a session of the client's endpoint. The realtime library that the
 * loader (realtime.DocumentLoader) runs is not in the tree, and nothing makes the loader's codec
 * context: the call fails with status 10.
 */
public final class LoadRealtimeOp extends ApiOperation {
    public LoadRealtimeOp(DriveApiService client, DriveServiceStub endpoint, LoadRealtimeRequest request, DriveCallback callback,
            int pendingCount) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        throw notInBuild("realtime documents");
    }
}
