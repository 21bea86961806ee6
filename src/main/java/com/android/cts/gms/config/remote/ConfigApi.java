package com.android.cts.gms.config.remote;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;

import java.nio.charset.Charset;

/**
 * The config calls: each queues a call on the client, whose result is a ConfigResultHolder.
 */
public final class ConfigApi {
    /**
     * UTF-8 is a charset every Java platform must support, so forName cannot fail here.
     */
    static final Charset CHARSET = Charset.forName("UTF-8");

    public final PendingResult fetchValue(ApiClient2 client, String packageName, String key) {
        return client.enqueue(new ConfigFetch(this, client, packageName, key));
    }
}
