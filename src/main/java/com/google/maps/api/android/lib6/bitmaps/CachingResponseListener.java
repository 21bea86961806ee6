/*
 * Wraps a ResponseDelivery and records each successful response in a shared cache under
 * request.a() before forwarding it unchanged; errors are forwarded without caching.
 * CachingRequestQueue reads the same cache to answer repeat requests.
 */
package com.google.maps.api.android.lib6.bitmaps;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.VolleyError;

final class CachingResponseListener implements ResponseDelivery {
    private final android.support.v4.f.h_2 cache;
    private final ResponseDelivery listener;

    public CachingResponseListener(android.support.v4.f.h_2 cache, ResponseDelivery listener) {
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public final void postError(Request request, VolleyError exception) {
        this.listener.postError(request, exception);
    }

    @Override
    public final void postResponse(Request request, Response result, Runnable runnable) {
        // Storing first means the entry already exists when the wrapped listener runs, so a
        // request added from inside that callback is served from the cache.
        this.cache.a(request.a(), result);
        this.listener.postResponse(request, result, runnable);
    }

    @Override
    public final void postResponse(Request request, Response result) {
        this.cache.a(request.a(), result);
        this.listener.postResponse(request, result);
    }
}
