/*
 * Callback base that rejects both result kinds with UnsupportedOperationException. Subclasses can
 * override only the byte handler, because the map handler is final.
 */
package com.android.cts.gms.config.remote;

import com.android.cts.gms.common.api.Status;

import java.util.Map;

abstract class ConfigCallbackBase extends ConfigCallbacksStub {

    @Override
    public final void onMapResult(Status status, Map result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBytesResult(Status status, byte[] bytes) {
        throw new UnsupportedOperationException();
    }
}
