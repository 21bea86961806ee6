package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.SetFileUploadPreferencesRequest;

/**
 * Keeps the client's file upload preferences.
 */
public class SetFileUploadPreferencesOp extends ApiOperation {
    private final SetFileUploadPreferencesRequest request;

    public SetFileUploadPreferencesOp(DriveApiService client, SetFileUploadPreferencesRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // GetSpaceOp answers these preferences back. Completion is sent only after they are
        // stored.
        client.setUploadPreferences(request.preferences);
        callback.onComplete();
    }
}
