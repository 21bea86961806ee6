/*
 * Holds the inputs for one purchase request; call unwraps the proto from the PurchaseRequest and
 * posts it to the plain endpoint through InAppServerConnection.sendRequest with response type 2.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;

/**
 * Calls the purchase server API.
 */
final class PurchaseCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final PurchaseRequest request;
    final String environment;
    final String nonce;

    /**
     * host, sessionToken, environment and nonce are all String parameters, so argument order is
     * checked only by position.
     */
    PurchaseCall(
            InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, PurchaseRequest request, String environment,
            String nonce) {
        this.connection = connection;
        this.host = host;
        this.sessionToken = sessionToken;
        this.credentials = credentials;
        this.request = request;
        this.environment = environment;
        this.nonce = nonce;
    }

    @Override
    public final Object call(Object input) {
        String url = host + "/inapp/api/v1/purchase";
        // request.getRequest() yields the MessageNano to serialize; the input argument is ignored.
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request.getRequest(), 2, environment, nonce);
    }
}
