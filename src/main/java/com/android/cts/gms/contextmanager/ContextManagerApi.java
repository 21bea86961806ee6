/*
 * Entry point for the context manager API. A static Api links the client factory to its key, and
 * subscribe, unsubscribe and createWriteBatch wrap requests made through an ApiClient2. Subscribe
 * and unsubscribe only enqueue an operation; the remote call happens later, when the operation's
 * doExecute runs.
 */
package com.android.cts.gms.contextmanager;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiOptions;
import com.android.cts.gms.common.api.Api;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.internal.WriteBatchImpl;

public final class ContextManagerApi {
    public static final ApiOptions clientKey = new ApiOptions();
    private static final ClientBuilder clientFactory = new ContextClientFactory();
    /**
     * Static fields are initialized in the order they appear, so clientFactory must stay declared
     * above this line or api receives null.
     */
    public static final Api api = new Api(clientFactory, clientKey);

    public static ContextWriteBatch createWriteBatch() {
        return new WriteBatchImpl();
    }

    public static PendingResult subscribe(ApiClient2 client, ContextFilter contextFilter, ContextDataListener listener) {
        Preconditions.checkNotNull(listener);
        return client.enqueue(new SubscribeOperation2(client, contextFilter, listener));
    }

    public static PendingResult unsubscribe(ApiClient2 client, ContextDataListener listener) {
        Preconditions.checkNotNull(listener);
        return client.enqueue(new UnsubscribeOperation2(client, listener));
    }
}
