package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.OnDrivePreferencesResponse;

/**
 * Answers the Drive preferences.
 */
public class GetDriveSettingsOp extends ApiOperation {

    public GetDriveSettingsOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The field is read on every call, so preferences stored by SetDrivePreferencesOp show
        // here on the next call.
        callback.onDrivePreferences(new OnDrivePreferencesResponse(client.getServiceHelper().preferences));
    }
}
