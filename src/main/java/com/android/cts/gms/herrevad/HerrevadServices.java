/*
 * Static holder that wires the API together once, when the class loads. An ApiOptions and the
 * client factory are created first, both go into the Api descriptor, and a ClientConverterImpl is
 * kept for converting results.
 */
package com.android.cts.gms.herrevad;

import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.herrevad.aidl.impl.ClientConverterImpl;

public final class HerrevadServices {

    public static final ApiOptions apiRegistry;
    public static final ClientBuilder clientFactory;
    public static final Api clientDescriptor;
    public static final ClientConverter resultConverter;

    static {
        apiRegistry = new ApiOptions();
        clientFactory = new HerrevadClientFactory();
        // Needs both fields assigned above, so it has to stay after them.
        clientDescriptor = new Api(clientFactory, apiRegistry);
        resultConverter = new ClientConverterImpl();
    }
}
