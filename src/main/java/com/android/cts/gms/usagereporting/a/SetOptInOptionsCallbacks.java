package com.android.cts.gms.usagereporting.a;

import com.android.cts.gms.common.api.Status;

/**
 * Ends a set call with the service's status.
 */
final class SetOptInOptionsCallbacks extends UsageReportingCallbacksAdapter {
    private final SetOptInOptionsCall call;

    SetOptInOptionsCallbacks(SetOptInOptionsCall call) {
        this.call = call;
    }

    @Override
    public final void onSetOptInOptions(Status status) {
        // The service's status becomes the call's result unchanged.
        call.setResult(status);
    }
}
