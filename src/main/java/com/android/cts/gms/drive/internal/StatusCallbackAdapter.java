package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

/**
 * Drive callback that forwards completion (as a success status) and status reports to the supplied callback.
 */
public final class StatusCallbackAdapter extends NoOpDriveCallback {
    private final ResultCallback2 callback;

    public StatusCallbackAdapter(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        // Completion without a status is reported as Status.SUCCESS.
        this.callback.setResult(Status.SUCCESS);
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.setResult(status);
    }
}
