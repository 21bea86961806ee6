// Stand-in for Volley's RequestQueue: runs requests on worker threads (cache first, then network) and delivers on the main Looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    private final Cache cache;
    private final Network network;
    private final int threadPoolSize;
    private final ResponseDelivery delivery;
    private final AtomicInteger sequence = new AtomicInteger();
    private final Set<Request<?>> current = new HashSet<Request<?>>();
    private ExecutorService executor;

    public RequestQueue(Cache cache, Network network, int threadPoolSize, ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        this.threadPoolSize = threadPoolSize;
        this.delivery = delivery;
    }

    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        this(cache, network, threadPoolSize, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    public RequestQueue(Cache cache, Network network) {
        this(cache, network, 4);
    }

    public synchronized void start() {
        stop();
        executor = Executors.newFixedThreadPool(threadPoolSize);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (cache != null) {
                    cache.initialize();
                }
            }
        });
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public Cache getCache() {
        return cache;
    }

    public int getSequenceNumber() {
        return sequence.incrementAndGet();
    }

    /** Picks the requests that cancelAll(RequestFilter) cancels. */
    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    public void cancelAll(RequestFilter filter) {
        synchronized (current) {
            for (Request<?> request : current) {
                if (filter.apply(request)) {
                    request.cancel();
                }
            }
        }
    }

    public void cancelAll(Object tag) {
        synchronized (current) {
            for (Request<?> request : current) {
                if (request.getTag() == tag) {
                    request.cancel();
                }
            }
        }
    }

    public <T> Request<T> add(final Request<T> request) {
        request.setRequestQueue(this, getSequenceNumber());
        synchronized (current) {
            current.add(request);
        }
        ExecutorService ex;
        synchronized (this) {
            if (executor == null) {
                // The first add starts the pool here, unlike Volley, where a request added before
                // start() waits until start() is called.
                start();
            }
            ex = executor;
        }
        // Requests run in arrival order here, unlike Volley, whose queues hand out requests by
        // priority first.
        ex.execute(new Runnable() {
            @Override
            public void run() {
                process(request);
            }
        });
        return request;
    }

    <T> void finish(Request<T> request) {
        synchronized (current) {
            current.remove(request);
        }
    }

    private <T> void process(Request<T> request) {
        if (request.isCanceled()) {
            request.finish("canceled-before-start");
            return;
        }
        Cache.Entry entry = null;
        if (request.shouldCache() && cache != null) {
            entry = cache.get(request.getCacheKey());
            if (entry != null && !entry.isExpired()) {
                Response<T> response = request.parseNetworkResponse(
                        new m(200, entry.data, entry.responseHeaders, false));
                // A usable cached answer that needs a refresh is not delivered first here, unlike
                // Volley, which delivers it as intermediate and then refreshes.
                if (response.isSuccess() && !entry.refreshNeeded()) {
                    delivery.postResponse(request, response);
                    return;
                }
            }
        }
        long start = android.os.SystemClock.elapsedRealtime();
        try {
            NetworkResponse networkResponse = network.performRequest(request);
            if (networkResponse.notModified && entry != null) {
                networkResponse = new m(200, entry.data, entry.responseHeaders, true);
            }
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish("not-modified");
                return;
            }
            Response<T> response = request.parseNetworkResponse(networkResponse);
            if (request.shouldCache() && cache != null && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
            }
            request.markDelivered();
            delivery.postResponse(request, response);
        } catch (VolleyError e) {
            e.setNetworkTimeMs(android.os.SystemClock.elapsedRealtime() - start);
            delivery.postError(request, request.parseNetworkError(e));
        } catch (RuntimeException e) {
            ad.e(e, "Unhandled exception %s", e.toString());
            delivery.postError(request, new ac(e));
        }
    }
}
