package com.android.cts.gms.usagereporting.a;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;

/**
 * Callbacks that ignore every answer; each call's callbacks override the one it waits for.
 */
class UsageReportingCallbacksAdapter extends UsageReportingCallbacksStub {
    @Override
    public void onQueryOptInStatus(Status status, UsageReportingOptInOptions optInOptions) {
    }

    @Override
    public void onSetOptInOptions(Status status) {
    }

    @Override
    public void onAddOptInOptionsListener(Status status) {
    }

    /**
     * AddOptInOptionsListenerCallbacks overrides this one too, chaining its add after the remove.
     */
    @Override
    public void onRemoveOptInOptionsListener(Status status) {
    }
}
