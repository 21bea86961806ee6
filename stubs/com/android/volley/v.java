// Stand-in for Volley's Response under its short name: a result, b cache entry, c error; a() is isSuccess.
package com.android.volley;

public class v<T> extends Response<T> {
    public final T a;
    public final Cache.Entry b;
    public final ac c;

    v(T result, Cache.Entry cacheEntry, VolleyError error) {
        super(result, cacheEntry, error);
        a = result;
        b = cacheEntry;
        c = error == null ? null : ac.of(error);
    }

    public static <T> v<T> a(T result, Cache.Entry cacheEntry) {
        return new v<T>(result, cacheEntry, null);
    }

    public static <T> v<T> a(ac error) {
        return new v<T>(null, null, error);
    }

    public boolean a() {
        return isSuccess();
    }

    static <T> v<T> of(Response<T> r) {
        return r == null || r instanceof v ? (v<T>) r : new v<T>(r.result, r.cacheEntry, r.error);
    }
}
