/*
 * Holds static entry points for app data search: an Api built from a client builder and an options
 * key, and an AppDataSearchApi instance.
 */
package com.android.cts.gms.appdatasearch;

import com.android.cts.gms.appdatasearch.internal.AppDataSearchApi;
import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;

public final class SearchApis
{
    public final static ApiOptions clientKey = new ApiOptions();

    /**
     * Static fields initialize top to bottom, so clientBuilder must stay above api or the Api
     * would receive null.
     */
    private final static ClientBuilder clientBuilder = new SearchApiClientBuilder();
    public final static Api api = new Api( clientBuilder, clientKey );

    public final static SearchApi searchApi = new AppDataSearchApi();
}
