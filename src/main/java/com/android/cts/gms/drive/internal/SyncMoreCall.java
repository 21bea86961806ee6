package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.query.SyncMoreResult;

/**
 * Asks for more of a query's entries from the Drive server. The service holds no sync with the
 * server (see README), so the call ends with status 10, as its other sync calls do.
 */
public final class SyncMoreCall extends DriveCall {
    public SyncMoreCall(ApiClient2 client) {
        super(client);
    }

    @Override
    protected void perform(ApiClient client) {
        fail(new Status(10, "No sync with the Drive server"));
    }

    @Override
    public ApiResult createFailedResult(Status status) {
        return new SyncMoreResult(status, false);
    }
}
