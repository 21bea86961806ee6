/*
 * Lists the parents of one Drive resource. execute sends the resource's DriveId in a
 * ListParentsRequest, and a ListParentsCallback bound to this call delivers the reply.
 */
package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class ListParentsOperation extends AbstractListEntriesCall {
    final DriveResourceImpl resource;

    ListParentsOperation(DriveResourceImpl resourceParam, ApiClient2 apiClient) {
        super(apiClient);
        // The DriveId is read from this resource only when execute runs.
        this.resource = resourceParam;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).listParents(new ListParentsRequest(this.resource.driveId), new ListParentsCallback(this));
    }
}
