/*
 * Deletes one Drive resource by sending its DriveId to the service. The outcome comes back as a
 * plain status through a StatusCallbackAdapter that wraps this call.
 */
package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class DeleteResourceOperation extends StatusDriveCall {
    /**
     * The driveId is read from this resource only when execute runs, not at construction.
     */
    final DriveResourceImpl resource;

    DeleteResourceOperation(DriveResourceImpl resourceParam, ApiClient2 apiClient) {
        super(apiClient);
        this.resource = resourceParam;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).deleteResource(new DeleteResourceRequest(this.resource.driveId), new StatusCallbackAdapter(this));
    }
}
