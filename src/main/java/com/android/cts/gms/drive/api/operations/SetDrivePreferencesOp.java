package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.SetDrivePreferencesRequest;

/**
 * Keeps the Drive preferences that the client sets.
 */
public class SetDrivePreferencesOp extends ApiOperation {
    private final SetDrivePreferencesRequest request;

    public SetDrivePreferencesOp(DriveApiService client, SetDrivePreferencesRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // This replaces the shared preferences object outright. GetDriveSettingsOp reads this same
        // field, and a null from the request is stored as it is.
        client.getServiceHelper().preferences = request.preferences;
        callback.onComplete();
    }
}
