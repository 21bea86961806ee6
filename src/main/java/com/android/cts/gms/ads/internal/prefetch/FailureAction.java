/*
 * Passed to the loader's dispatcher in SyncException as the failure branch; completes the pending
 * result with an AdResponseParcel built from 0.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.request.AdResponseParcel;
import com.android.cts.gms.ads.internal.util.future.Action;

final class FailureAction implements Action {
    final SyncException task;

    FailureAction(SyncException action) {
        this.task = action;
    }

    @Override
    public final void call() {
        this.task.result.set(new AdResponseParcel(0));
    }
}
