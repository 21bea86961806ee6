/*
 * Stores the inputs for one enroll_with_broker request; call posts the ProductList proto to the
 * plain endpoint through InAppServerConnection.sendRequest with response type 26 and returns the
 * ServerResponse as an Object.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.ProductList;

/**
 * Calls the enroll_with_broker server API.
 */
final class EnrollWithBrokerCall2 implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final ProductList request;
    final String environment;
    final String nonce;

    /**
     * Parameter order differs from field order, and host and sessionToken are both String, so a
     * swap is not caught by the compiler.
     */
    EnrollWithBrokerCall2(
            InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, ProductList request, String environment, String nonce) {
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
        // input is ignored; the URL is host with the path appended as is, with no separator
        // handling.
        String url = host + "/inapp/api/v1/enroll_with_broker";
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request, 26, environment, nonce);
    }
}
