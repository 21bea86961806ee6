/*
 * Captures the inputs of one create_address request; call posts the proto unwrapped from the
 * CreateAddressRequest to the plain endpoint through InAppServerConnection.sendRequest, expecting
 * response type 11.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;

/**
 * Calls the create_address server API.
 */
final class CreateAddressCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final CreateAddressRequest request;
    final String environment;
    final String nonce;

    /**
     * host and sessionToken are adjacent String parameters, so passing them in the wrong order
     * compiles without complaint.
     */
    CreateAddressCall(InAppServerConnection connection, String host, String sessionToken,
            AuthToken credentials, CreateAddressRequest request, String environment, String nonce) {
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
        String url = host + "/inapp/api/v1/create_address";
        // request.getRequest() supplies the MessageNano that sendRequest serializes; the call's
        // input argument is not used.
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request.getRequest(), 11, environment, nonce);
    }
}
