// Stand-in for Volley's ResponseDelivery: hands parsed responses and errors to a request's listeners.
package com.android.volley;

public interface ResponseDelivery {
    void postResponse(Request<?> request, Response<?> response);

    void postResponse(Request<?> request, Response<?> response, Runnable runnable);

    void postError(Request<?> request, VolleyError error);
}
