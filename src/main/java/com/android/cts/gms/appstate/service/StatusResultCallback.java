/*
 * Adapts the App State status callback into a ResultCallback2. onStatus wraps the code in a Status
 * and hands it to the holder; the other callbacks stay no-ops.
 */
package com.android.cts.gms.appstate.service;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.Preconditions;

/**
 * Result callback implementation for methods that return just a simple
 * status code
 */
public final class StatusResultCallback extends AbstractAppStateCallbacks {

    private final ResultCallback2 holder;

    public StatusResultCallback(ResultCallback2 holder) {
        // A null holder is rejected here, so onStatus can use it without a check.
        this.holder = Preconditions.checkNotNull(holder, "Holder must not be null");
    }

    @Override
    public final void onStatus(int statusCode) {
        Status status = new Status(statusCode);
        holder.setResult(status);
    }
    
}
