package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.OnDeviceUsagePreferenceResponse;

/**
 * Answers the upload preferences the client set (none until it sets some).
 */
public class GetSpaceOp extends ApiOperation {

    public GetSpaceOp(DriveApiService client, DriveCallback callback) {
        super(client, callback);
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // The preferences are null until the client sets some, and they go into the response as
        // they are.
        callback.onDeviceUsagePreference(new OnDeviceUsagePreferenceResponse(client.getUploadPreferences()));
    }
}
