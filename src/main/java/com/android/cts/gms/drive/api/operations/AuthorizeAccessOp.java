package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.AuthorizeAccessRequest;

/**
 * Authorizes another app on an entry.
 */
public class AuthorizeAccessOp extends ApiOperation {
    private final AuthorizeAccessRequest request;

    public AuthorizeAccessOp(DriveApiService client, AuthorizeAccessRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        throw notInBuild("authorizing access for another app");
    }
}
