/*
 * Implements UsageReportingClient by building one call object per request and handing it to the
 * ApiClient2, which returns the PendingResult.
 */
package com.android.cts.gms.usagereporting.a;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.usagereporting.OptInOptionsChangeCallback;
import com.android.cts.gms.usagereporting.UsageReportingClient;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;

public final class UsageReportingClientImpl implements UsageReportingClient {
    @Override
    public final PendingResult queryOptInStatus(ApiClient2 client) {
        return client.enqueue(new QueryOptInStatusCall(this, client));
    }

    @Override
    public final PendingResult setOptInOptions(
            ApiClient2 client, UsageReportingOptInOptions optInOptions) {
        // Uses enqueueChecked, while the other two operations use enqueue.
        return client.enqueueChecked(new SetOptInOptionsCall(this, client, optInOptions));
    }

    @Override
    public final PendingResult addOptInOptionsListener(
            ApiClient2 client, OptInOptionsChangeCallback listener) {
        // The same client is passed twice: once as the call's own client and once as the client
        // that registers the listener.
        return client.enqueue(new AddOptInOptionsListenerCall(this, client, listener, client));
    }
}
