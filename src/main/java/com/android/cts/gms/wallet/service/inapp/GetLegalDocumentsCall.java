/*
 * Stores the inputs for one get_legal_documents request; call serializes the OrderDetails proto
 * and posts it to the plain endpoint through InAppServerConnection.sendRequest, asking for
 * response type 25.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.google.checkout.inapp.proto.OrderDetails;

/**
 * Calls the get_legal_documents server API.
 */
final class GetLegalDocumentsCall implements Function {
    final String host;
    final AuthToken credentials;
    final OrderDetails request;
    final String sessionToken;
    final String environment;
    final String nonce;
    final InAppServerConnection connection;

    /**
     * connection comes first here though its field is declared last; host and sessionToken are
     * both String, so callers must keep their order.
     */
    GetLegalDocumentsCall(
            InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, OrderDetails request, String environment,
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
        // Ignores input; the path is appended directly to host, so host must not end in a slash.
        String url = host + "/inapp/api/v1/get_legal_documents";
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request, 25, environment, nonce);
    }
}
