/*
 * Holds the inputs for one update_address request; call unwraps the proto from the
 * UpdateAddressRequest and posts it to the plain endpoint through
 * InAppServerConnection.sendRequest with response type 12.
 */
package com.android.cts.gms.wallet.service.inapp;

import com.android.cts.gms.common.util.Function;
import com.android.cts.gms.wallet.accounts.AuthToken;

/**
 * Calls the update_address server API.
 */
final class UpdateAddressCall implements Function {
    final InAppServerConnection connection;
    final String host;
    final AuthToken credentials;
    final String sessionToken;
    final UpdateAddressRequest request;
    final String environment;
    final String nonce;

    /**
     * host, sessionToken, environment and nonce are all String parameters, so callers must keep
     * their positions.
     */
    UpdateAddressCall(
            InAppServerConnection connection, String host,
            String sessionToken, AuthToken credentials, UpdateAddressRequest request,
            String environment, String nonce) {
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
        // The input argument is ignored; host is joined to the path with no separator handling.
        String url = host + "/inapp/api/v1/update_address";
        return InAppServerConnection.sendRequest(connection, url, sessionToken, credentials,
                request.getRequest(), 12, environment, nonce);
    }
}
