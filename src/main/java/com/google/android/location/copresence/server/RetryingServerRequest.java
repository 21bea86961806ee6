/*
 * Used as the Volley retry policy for each copresence request. It is built from the owning
 * client's context, the API path as token, the fixed values 10000 and 1.0f, and the caller's retry
 * count.
 */
package com.google.android.location.copresence.server;

import com.android.cts.gms.common.server.BaseServerRequest;

public final class RetryingServerRequest extends BaseServerRequest {
    final CopresenceServerClient owner;

    public RetryingServerRequest(CopresenceServerClient owner, String token, int retries) {
        super(owner.context, token, 10000, retries, 1.0f);
        this.owner = owner;
    }
}
