package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.drive.RealtimeDocumentSyncRequest;

/**
 * Asks the service to sync the realtime document of a resource; the result is the call's status.
 */
final class UpdateOperation extends StatusDriveCall {
    final DriveApiImpl driveApi;
    final String resourceId;
    final boolean force;

    UpdateOperation(DriveApiImpl driveApi, ApiClient2 apiClient, String resourceId, boolean force) {
        super(apiClient);
        this.driveApi = driveApi;
        this.resourceId = resourceId;
        this.force = force;
    }

    /**
     * resourceId and force go unchanged into the sync request. The adapter turns the reply status
     * into this call's result.
     */
    @Override
    protected final void perform(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).realtimeSync(new RealtimeDocumentSyncRequest(resourceId, force), new StatusCallbackAdapter(this));
    }
}
