/*
 * Server API class that only keeps the ApiRequestConfig passed to its constructor, in a final
 * public field named client.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.server.BaseServerApi;

public final class ExternalDeviceRequest extends BaseServerApi {
    public final ApiRequestConfig client;

    public ExternalDeviceRequest(ApiRequestConfig apiRequestConfig) {
        this.client = apiRequestConfig;
    }
}
