package com.android.cts.gms.drive.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.query.SyncMoreResult;

/**
 * Asks for more of a query's entries from the Drive server: the service syncs the client's account
 * with the server and answers, when that sync ends, whether the server holds more still.
 */
public final class SyncMoreCall extends DriveCall {
    public SyncMoreCall(ApiClient2 client) {
        super(client);
    }

    @Override
    protected void perform(ApiClient client) throws RemoteException {
        ((DriveService) ((DriveClientImpl) client).getService()).requestConnection(new NoOpDriveCallback() {
            @Override
            public void onSyncMore(OnSyncMoreResponse response) {
                setResult(new SyncMoreResult(Status.SUCCESS, response.hasMore));
            }

            @Override
            public void onStatus(Status status) {
                fail(status);
            }
        });
    }

    @Override
    public ApiResult createFailedResult(Status status) {
        // A failed result reports no more entries, so a caller looping on hasMore stops.
        return new SyncMoreResult(status, false);
    }
}
