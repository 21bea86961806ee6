package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.Contents;

/**
 * Delivers a file-creation reply to the waiting call: the new file's contents, or the failure
 * status with none.
 */
final class StateNames extends NoOpDriveCallback {
    private final ResultCallback2 callback;

    StateNames(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDriveId(OnDriveIdResponse response) {
        // Status is always SUCCESS here, and only the response's driveId is used.
        this.callback.onResult(new ContentsResultImpl(Status.SUCCESS, new AdTrackingInfo(new Contents(response.driveId))));
    }

    @Override
    public final void onStatus(Status status) {
        // On failure the contents are null, so callers must check the status before reading them.
        this.callback.onResult(new ContentsResultImpl(status, null));
    }
}
