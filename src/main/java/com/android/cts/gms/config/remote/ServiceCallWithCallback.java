/*
 * Gives each call its own byte-result callback, which completes this call through setResult when
 * the service replies.
 */
package com.android.cts.gms.config.remote;

import com.android.cts.gms.common.api.ApiClient2;

abstract class ServiceCallWithCallback extends ServiceCall {

    protected ConfigCallbacks callback = new ByteResultCallback(this);

    public ServiceCallWithCallback(ApiClient2 googleApiClient) {
        super(googleApiClient);
    }
}
