// Stand-in for Volley's RequestQueue under its short name: a() starts it, a(request) adds a request.
package com.android.volley;

public class s extends RequestQueue {
    public s(Cache cache, Network network, byte unused) {
        super(cache, network, 4);
    }

    public s(Cache cache, Network network, int threadPoolSize) {
        super(cache, network, threadPoolSize);
    }

    public s(Cache cache, Network network) {
        super(cache, network);
    }

    public void a() {
        start();
    }

    public void a(RequestFilter filter) {
        cancelAll(filter);
    }
    public <T> Request<T> a(Request<T> request) {
        return add(request);
    }
}
