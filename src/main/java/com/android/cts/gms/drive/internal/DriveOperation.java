package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/**
 * A Drive call whose result carries file contents; a failure gives no contents.
 */
abstract class DriveOperation extends DriveCall {
    DriveOperation(ApiClient2 apiClient) {
        super(apiClient);
    }

    @Override
    protected ApiResult createFailedResult(Status status) {
        // A failed result always carries null contents, so callers must check the status before
        // using them.
        return new ContentsResultImpl(status, null);
    }
}
