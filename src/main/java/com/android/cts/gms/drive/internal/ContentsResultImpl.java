package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;

/**
 * The result of a contents request: its status and, on success, the contents.
 */
final class ContentsResultImpl implements ApiResult {
    private final Status status;
    /**
     * Null on failures built by DriveOperation, so read the status first.
     */
    final AdTrackingInfo contents;

    ContentsResultImpl(Status status, AdTrackingInfo contents) {
        this.status = status;
        this.contents = contents;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
