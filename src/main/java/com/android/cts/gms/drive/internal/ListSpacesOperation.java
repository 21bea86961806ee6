package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

/**
 * Asks the service for the client's Drive spaces; the result is the call's status.
 */
final class ListSpacesOperation extends StatusDriveCall {
    final DriveApiImpl driveApi;

    ListSpacesOperation(DriveApiImpl driveApi, ApiClient2 apiClient) {
        super(apiClient);
        this.driveApi = driveApi;
    }

    /**
     * Only a status comes back. The adapter turns it into this call's result.
     */
    @Override
    protected final void perform(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).listSpaces(new StatusCallbackAdapter(this));
    }
}
