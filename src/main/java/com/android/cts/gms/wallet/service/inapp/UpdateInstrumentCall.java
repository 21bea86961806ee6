/*
 * Sends an update_instrument request for a PaymentInfo2 proto and picks the route when call runs:
 * with no CVN the proto goes to the plain endpoint via sendRequest, otherwise the CVN rides as a
 * form field next to the Base64 proto via sendSecureRequest. Both routes expect response type 9.
 */
package com.android.cts.gms.wallet.service.inapp;

import android.text.TextUtils;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.shared.service.ServerResponse;
import com.google.checkout.inapp.proto.PaymentInfo2;

/**
 * Calls the update_instrument server API, using the secure endpoint when a CVN is given.
 */
final class UpdateInstrumentCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final PaymentInfo2 request;
    final String cvn;
    final String environment;
    final String nonce;

    /**
     * Unlike the other call classes, cvn comes second, before host; cvn, host, sessionToken,
     * environment and nonce are all String, so a misplaced argument compiles.
     */
    UpdateInstrumentCall(
            InAppServerConnection connection, String cvn, String host, String sessionToken,
            AuthToken credentials, PaymentInfo2 request, String environment,
            String nonce) {
        this.cvn = cvn;
        this.host = host;
        this.sessionToken = sessionToken;
        this.credentials = credentials;
        this.request = request;
        this.environment = environment;
        this.nonce = nonce;
        this.connection = connection;
    }

    @Override
    public final Object call(Object input) {
        ServerResponse response;
        // isEmpty treats null and "" the same, so either one sends through the plain endpoint.
        if (TextUtils.isEmpty(cvn)) {
            String url = host + "/inapp/api/v1/update_instrument";
            response = InAppServerConnection.sendRequest(connection, url, sessionToken,
                    credentials, request, 9, environment, nonce);
        } else {
            String url = host + "/inapp-secure/api/v1/update_instrument?s7e=cvn";
            // cardNumber is passed as null, so the form carries only cvn, request_content_type and
            // request; the non-empty cvn satisfies sendSecureRequest's precondition.
            response = InAppServerConnection.sendSecureRequest(connection, url, sessionToken,
                    credentials, request, null, cvn, 9, environment, nonce);
        }
        return response;
    }
}
