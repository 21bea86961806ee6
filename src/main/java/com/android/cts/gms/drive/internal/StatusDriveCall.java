/*
 * Base for Drive calls whose result is just a Status: on failure the status itself is returned as
 * the result, since Status serves as an ApiResult.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

public abstract class StatusDriveCall extends DriveCall {
    @Override
    protected final ApiResult createFailedResult(Status status) {
        return status;
    }

    public StatusDriveCall(ApiClient2 client) {
        super(client);
    }
}
