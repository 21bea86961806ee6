/*
 * Adapts replies from the Drive service into ContentsResultImpl results for the wrapped callback:
 * a contents reply gives a success result, and a bare status gives a result with no contents.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

final class ContentsCallback
        extends NoOpDriveCallback {
    private final ResultCallback2 callback;

    public ContentsCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onContents(OnContentsResponse contents) {
        this.callback.onResult(new ContentsResultImpl(Status.SUCCESS, new AdTrackingInfo(contents.contents)));
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.onResult(new ContentsResultImpl(status, null));
    }
}
