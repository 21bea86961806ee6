package com.android.cts.gms.common.api;

/**
 * An API that a client can add: the builder of its ApiClient and the key its calls run under.
 */
public class Api {
    /**
     * clientKey ties the calls made for this API to the client that clientBuilder builds.
     */
    final ClientBuilder clientBuilder;
    final ApiOptions clientKey;

    public Api(ClientBuilder clientBuilder, ApiOptions clientKey) {
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
