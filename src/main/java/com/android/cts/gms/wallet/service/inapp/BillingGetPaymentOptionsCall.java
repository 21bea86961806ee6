/*
 * Holds the inputs for one billing_get_payment_options request so that call can send them later:
 * it serializes the ProductReference proto and posts it to the plain endpoint through
 * InAppServerConnection.sendRequest with response type 27.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.ProductReference;

/**
 * Calls the billing_get_payment_options server API.
 */
final class BillingGetPaymentOptionsCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final ProductReference request;
    final String environment;
    final String nonce;

    /**
     * Parameters arrive in a different order from the fields, and host and sessionToken are both
     * String, so swapping them still compiles.
     */
    BillingGetPaymentOptionsCall(
            InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, ProductReference request, String environment, String nonce) {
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
        // The input argument is ignored, and host is joined directly to the path, so a host ending
        // in a slash gives a double slash.
        String url = host + "/inapp/api/v1/billing_get_payment_options";
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request, 27, environment, nonce);
    }
}
