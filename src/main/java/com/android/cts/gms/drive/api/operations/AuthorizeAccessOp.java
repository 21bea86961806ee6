package com.android.cts.gms.drive.api.operations;

import android.os.RemoteException;

import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.api.DriveApiService;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.internal.AuthorizeAccessRequest;
import com.android.cts.gms.drive.internal.DriveCallback;

/**
 * Authorizes another app (by its app id) on the client's account, for one of its entries: the
 * app's authorization is kept in the database, as a connecting app's is.
 */
public class AuthorizeAccessOp extends ApiOperation {
    private final AuthorizeAccessRequest request;

    public AuthorizeAccessOp(DriveApiService client, AuthorizeAccessRequest request, DriveCallback callback) {
        super(client, callback);
        this.request = request;
    }

    @Override
    protected void run() throws ServiceException, RemoteException {
        // Only the account and app id reach the saved state; the entry only has to be found, and
        // the op fails before saving if it is not.
        client.findResourceEntry(request.driveId);
        // The app joins the account's authorizations (and its sync, pending its first one), as a
        // connecting app does.
        client.getServiceHelper().database.getSyncState(AuthContext.forAccount(client.getAccountName(), request.appId)).save();
        callback.onComplete();
    }
}
