/*
 * Holds the inputs for one update_payment_settings request; call serializes the ReceiptInfo proto
 * and posts it to the plain endpoint through InAppServerConnection.sendRequest with response type
 * 28.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.ReceiptInfo;

/**
 * Calls the update_payment_settings server API.
 */
final class UpdatePaymentSettingsCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final ReceiptInfo request;
    final String environment;
    final String nonce;

    /**
     * Parameter order differs from field order, and host and sessionToken are both String, so a
     * swap is not caught by the compiler.
     */
    UpdatePaymentSettingsCall(
            InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, ReceiptInfo request, String environment, String nonce) {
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
        String url = host + "/inapp/api/v1/update_payment_settings";
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request, 28, environment, nonce);
    }
}
