/*
 * A Volley RequestQueue fronted by an in-memory response cache. Responses from the network path go
 * through CachingResponseListener, which stores them, so a later add with the same request.a()
 * value is answered from memory without entering the queue.
 */
package com.google.maps.api.android.lib6.bitmaps;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;

public final class CachingRequestQueue extends RequestQueue {
    private final android.support.v4.f.h_2 cache;
    private final ExecutorDelivery delivery;

    CachingRequestQueue(Cache cache, Network network, android.support.v4.f.h_2 responseCache, ResponseDelivery responseListener) {
        // The 4 is Volley's network dispatcher thread count.
        super(cache, network, 4, new CachingResponseListener(responseCache, responseListener));
        this.cache = responseCache;
        // The direct executor runs delivery immediately, inside add, on the caller's thread.
        this.delivery = new ExecutorDelivery(com.google.common.util.concurrent.MoreExecutors.directExecutor());
    }

    @Override
    public final Request add(Request request) {
        // On a hit the request passed in is returned, and Volley's own cache and network are never
        // consulted.
        Response cachedResponse = (Response) this.cache.a(request.a());
        if (cachedResponse != null) {
            this.delivery.postResponse(request, cachedResponse);
            return request;
        }
        return super.add(request);
    }
}
