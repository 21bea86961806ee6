/*
 * Holds the inputs for one make_payment request; call posts the OrderInfo proto to the plain
 * endpoint through InAppServerConnection.sendRequest with response type 29 and returns its
 * ServerResponse.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.OrderInfo;

/**
 * Calls the make_payment server API.
 */
final class MakePaymentCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final OrderInfo request;
    final String environment;
    final String nonce;

    /**
     * Callers must keep host before sessionToken; both are String, so a swap compiles.
     */
    MakePaymentCall(
            InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, OrderInfo request, String environment, String nonce) {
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
        // input is unused; host is concatenated with the path without any separator handling.
        String url = host + "/inapp/api/v1/make_payment";
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request, 29, environment, nonce);
    }
}
