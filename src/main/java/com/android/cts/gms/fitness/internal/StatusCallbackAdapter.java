/*
 * Bridges the binder status callback to a ResultCallback2 by passing each Status that arrives
 * through onStatus to that callback's setResult.
 */
package com.android.cts.gms.fitness.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

public final class StatusCallbackAdapter extends StatusCallbackStub {
    private final ResultCallback2 callback;

    public StatusCallbackAdapter(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatus(Status status) {
        callback.setResult(status);
    }
}
