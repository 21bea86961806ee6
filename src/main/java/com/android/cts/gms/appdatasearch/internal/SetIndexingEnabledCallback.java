/*
 * Reply handler for setIndexingEnabled. It completes the pending call with the bare Status from
 * onStatus and ignores the other reply kinds.
 */
package com.android.cts.gms.appdatasearch.internal;

import com.android.cts.gms.common.api.ResultCallback2;
import com.android.cts.gms.common.api.Status;

final class SetIndexingEnabledCallback extends ClientCallbackAdapter {
    public SetIndexingEnabledCallback(ResultCallback2 resultCallback2) {
        super(resultCallback2);
    }

    @Override
    public final void onStatus(Status status) {
        this.client.setResult(status);
    }
}
