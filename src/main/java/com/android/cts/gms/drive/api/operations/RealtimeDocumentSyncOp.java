package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.RealtimeDocumentSyncRequest;

/**
 * Syncs a realtime document with the Drive server.
 */
public class RealtimeDocumentSyncOp extends ApiOperation {
    private final RealtimeDocumentSyncRequest request;

    public RealtimeDocumentSyncOp(DriveApiService client, RealtimeDocumentSyncRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        throw notInBuild("realtime document sync");
    }
}
