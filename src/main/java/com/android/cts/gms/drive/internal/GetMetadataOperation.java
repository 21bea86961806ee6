/*
 * Fetches metadata for one Drive resource. The request carries the resource's DriveId and the
 * includeDeleted flag, and a MetadataCallback turns the service reply into a MetadataResult for
 * this call.
 */
package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class GetMetadataOperation extends BaseDriveOperation {
    final DriveResourceImpl owner;
    final boolean includeDeleted;

    GetMetadataOperation(DriveResourceImpl ownerParam, ApiClient2 apiClient, boolean includeDeletedParam) {
        super(ownerParam, apiClient, (byte)0);
        // The same resource is also kept in the base class's resource field; execute reads the
        // DriveId through owner.
        this.owner = ownerParam;
        this.includeDeleted = includeDeletedParam;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).getMetadata(new GetMetadataRequest(this.owner.driveId, this.includeDeleted), new MetadataCallback(this));
    }
}
