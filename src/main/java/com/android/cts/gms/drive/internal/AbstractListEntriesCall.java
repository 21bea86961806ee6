/*
 * Base for Drive calls whose result is a listing; when such a call fails, the listing result it
 * produces carries only the status.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

abstract class AbstractListEntriesCall extends DriveCall {
    AbstractListEntriesCall(ApiClient2 driveServiceClient) {
        super(driveServiceClient);
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        // The buffer is null and moreResults is false, the same result shape that
        // ListEntriesCallback.onStatus builds.
        return new ListEntriesResultImpl(status, null, false);
    }
}
