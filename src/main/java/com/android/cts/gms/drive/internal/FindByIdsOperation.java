package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

import java.util.ArrayList;
import java.util.Set;

/**
 * Asks which of the resource ids name existing entries.
 */
final class FindByIdsOperation extends AbstractResourceIdSetCall {
    final DriveApiImpl driveApi;
    final Set resourceIds;

    FindByIdsOperation(DriveApiImpl driveApi, ApiClient2 apiClient, Set resourceIds) {
        super(apiClient, (byte) 0);
        this.driveApi = driveApi;
        this.resourceIds = resourceIds;
    }

    @Override
    protected final void perform(ApiClient apiClient) throws RemoteException {
        // The set is copied into a list the request owns. The set's iteration order decides the
        // list order, and a later change to resourceIds does not reach the request.
        CheckResourceIdsExistRequest request = new CheckResourceIdsExistRequest(1, new ArrayList(resourceIds));
        ((DriveService) ((DriveClientImpl) apiClient).getService()).checkResourceIdsExist(request, new ResourceIdSetCallback(this, (byte) 0));
    }
}
