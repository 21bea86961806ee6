/*
 * Stores new Drive preferences on the service. execute wraps the preferences in a
 * SetDrivePreferencesRequest, and the outcome comes back as a plain status through a
 * StatusCallbackAdapter bound to this call.
 */
package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.drive.DrivePreferences;

final class SetDrivePreferencesOperation extends StatusDriveCall {
    final DriveFileOperations owner;
    final DrivePreferences preferences;

    SetDrivePreferencesOperation(DriveFileOperations ownerParam, ApiClient2 apiClient, DrivePreferences drivePreferences) {
        super(apiClient);
        this.owner = ownerParam;
        // The preferences object is sent only when execute runs, not at construction.
        this.preferences = drivePreferences;
    }

    @Override
    protected final void execute(ApiClient apiClient) throws RemoteException {
        ((DriveService) ((DriveClientImpl) apiClient).getService()).setDrivePreferences(new SetDrivePreferencesRequest(this.preferences), new StatusCallbackAdapter(this));
    }
}
