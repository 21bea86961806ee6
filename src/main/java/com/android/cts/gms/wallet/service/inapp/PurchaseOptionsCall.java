/*
 * Holds the inputs for one purchase_options request; call unwraps the proto from the
 * PurchaseOptionsRequest and posts it to the plain endpoint through
 * InAppServerConnection.sendRequest with response type 3.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;

/**
 * Calls the purchase_options server API.
 */
final class PurchaseOptionsCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final PurchaseOptionsRequest request;
    final String environment;
    final String nonce;

    /**
     * host, sessionToken, environment and nonce are all String parameters, so a misordered
     * argument still compiles.
     */
    PurchaseOptionsCall(
            InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, PurchaseOptionsRequest request, String environment,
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
        // The input argument is ignored; the path is appended directly to host.
        String url = host + "/inapp/api/v1/purchase_options";
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request.getRequest(), 3, environment, nonce);
    }
}
