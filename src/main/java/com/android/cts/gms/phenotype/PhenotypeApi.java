/*
 * Holds the shared static entry points: an Api built from the client factory and an options key,
 * plus a PhenotypeService implementation.
 */
package com.android.cts.gms.phenotype;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.phenotype.client.PhenotypeApiImpl;

public final class PhenotypeApi {
    public static final ApiOptions clientKey = new ApiOptions();
    public static final ClientBuilder clientBuilder = new PhenotypeClientFactory();
    /**
     * This field must stay below clientKey and clientBuilder, because static fields initialize in
     * order and moving it up would pass nulls.
     */
    public static final Api api = new Api(PhenotypeApi.clientBuilder, PhenotypeApi.clientKey);
    public static final PhenotypeService service = new PhenotypeApiImpl();
}
