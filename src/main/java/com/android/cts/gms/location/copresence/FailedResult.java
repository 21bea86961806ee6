/*
 * Result used when GetOptInStatusCall fails. It carries the failure Status and reports not opted
 * in with a retry delay of 0 ms.
 */
package com.android.cts.gms.location.copresence;

import com.android.cts.gms.common.api.Status;

final class FailedResult implements TimedOptInResult {
    /**
     * Keeps a reference to the call along with the status.
     */
    FailedResult(GetOptInStatusCall getOptInStatusCall, Status status) {
        this.call = getOptInStatusCall;
        this.status = status;
    }

    final GetOptInStatusCall call;
    final Status status;

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean isOptedIn() {
        return false;
    }

    @Override
    public final long getRetryDelayMillis() {
        return 0L;
    }
}
