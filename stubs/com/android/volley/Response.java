// Stand-in for Volley's Response: a parsed result with its cache entry, or the error; plus the listener types.
package com.android.volley;

public class Response<T> {
    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;
    public boolean intermediate;

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    Response(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new v<T>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new v<T>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
