package com.android.cts.gms.common.api;

/**
 * Short name of an API (Api) that a client adds.
 */
public class c_2 extends Api {
    /**
     * Adds nothing to Api; both arguments go straight to its constructor.
     */
    public c_2(ClientBuilder clientBuilder, ApiOptions clientKey) {
        super(clientBuilder, clientKey);
    }
}
