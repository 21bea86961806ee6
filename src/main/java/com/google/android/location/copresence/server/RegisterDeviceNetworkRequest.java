/*
 * Server client for a RegisterDeviceRpc call. It holds the rpc and supplies the retry policy used
 * for that call's requests.
 */
package com.google.android.location.copresence.server;

import android.content.Context;

final class RegisterDeviceNetworkRequest extends CopresenceServerClient {
    final RegisterDeviceRpc rpc;

    RegisterDeviceNetworkRequest(RegisterDeviceRpc registerDeviceRpc, Context context) {
        super(context);
        this.rpc = registerDeviceRpc;
    }

    @Override // com.google.android.location.copresence.server.CopresenceServerClient
    protected final com.android.volley.z createRetryPolicy(String str) {
        return new RetryingServerRequest(this, str, 10);
    }
}
