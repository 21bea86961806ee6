/*
 * Reads the current Drive preferences. execute asks the service for its preferences state, and a
 * DrivePreferencesCallback bound to this call delivers the reply. createResult yields a result
 * holding only a status and null preferences.
 */
package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

final class GetDrivePreferencesOperation extends DriveCall {
    final DriveFileOperations owner;

    GetDrivePreferencesOperation(DriveFileOperations ownerParam, ApiClient2 apiClient) {
        super(apiClient);
        this.owner = ownerParam;
    }

    @Override
    protected final ApiResult createResult(Status status) {
        return new DrivePreferencesResult(status, null);
    }

    /**
     * The request has no parameters, so only the callback is sent; the reply arrives through
     * onDrivePreferences or onStatus.
     */
    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).getPreferencesState(new DrivePreferencesCallback(this));
    }
}
