/*
 * Completes the owning call when the config service replies with bytes. The bytes are wrapped in a
 * ConfigResult with a ParsedExpiry.
 */
package com.android.cts.gms.config.remote;

import com.android.cts.gms.common.api.Status;

final class ByteResultCallback extends ConfigCallbackBase {

    final ServiceCallWithCallback client;

    ByteResultCallback(ServiceCallWithCallback client) {
        this.client = client;
    }

    @Override
    public final void onBytesResult(Status status, byte[] bytes) {
        // A null array gives hasData false, so the expiry falls back to its default.
        this.client.setResult(new ConfigResult(status, new ParsedExpiry(bytes, bytes != null)));
    }

}
