/*
 * Reply handler for stopIndexing. onStatusWithFlag wraps the Status and flag in a BooleanResult
 * and sets it on the stored ResultCallback2; other reply kinds are ignored.
 */
package com.android.cts.gms.appdatasearch.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

final class StopIndexingCallback extends ClientCallbackAdapter {
    final StopIndexingOperation operation;

    StopIndexingCallback(StopIndexingOperation stopIndexingOperation, ResultCallback2 resultCallback2) {
        super(resultCallback2);
        this.operation = stopIndexingOperation;
    }

    @Override
    public final void onStatusWithFlag(Status status, boolean flag) {
        this.client.setResult(new BooleanResult(status, flag));
    }
}
