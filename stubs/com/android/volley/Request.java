// Stand-in for Volley's Request: one HTTP request with its parsing, delivery, caching and retry settings.
package com.android.volley;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable<Request<T>> {
    public interface Method {
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
        int HEAD = 4;
        int OPTIONS = 5;
        int TRACE = 6;
        int PATCH = 7;
    }

    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    private final int method;
    /** The url. */
    public final String b;
    private final Object errorListener;
    private Integer sequence;
    private RequestQueue requestQueue;
    /** Whether the response may be cached. */
    public boolean f = true;
    /** Whether the request was canceled. */
    public boolean g;
    private boolean responseDelivered;
    public RetryPolicy mRetryPolicy;
    private Object tag;

    public Request(int method, String url, Response.ErrorListener listener) {
        this(method, url, (Object) listener);
    }

    public Request(int method, String url, w listener) {
        this(method, url, (Object) listener);
    }

    public Request(String url, Response.ErrorListener listener) {
        this(Method.DEPRECATED_GET_OR_POST, url, (Object) listener);
    }

    private Request(int method, String url, Object listener) {
        this.method = method;
        this.b = url;
        this.errorListener = listener;
        this.mRetryPolicy = new z();
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return b;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public Request<?> setRetryPolicy(RetryPolicy retryPolicy) {
        mRetryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    public int getTimeoutMs() {
        return mRetryPolicy.getCurrentTimeout();
    }

    /** The cache key: the url. */
    public String a() {
        return b;
    }

    public String getCacheKey() {
        return a();
    }

    /** Extra headers sent with the request; none by default. */
    public Map<String, String> d() throws a_2 {
        return Collections.emptyMap();
    }

    public Map<String, String> getHeaders() throws a_2 {
        return d();
    }

    protected Map<String, String> getParams() throws a_2 {
        return null;
    }

    protected String getParamsEncoding() {
        return "UTF-8";
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    public byte[] getBody() throws a_2 {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(java.net.URLEncoder.encode(e.getKey(), getParamsEncoding())).append('=')
                        .append(java.net.URLEncoder.encode(e.getValue(), getParamsEncoding()));
            }
            return sb.toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), e);
        }
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        f = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return f;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public void cancel() {
        g = true;
    }

    public boolean isCanceled() {
        return g;
    }

    public void markDelivered() {
        responseDelivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return responseDelivered;
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener instanceof Response.ErrorListener) {
            ((Response.ErrorListener) errorListener).onErrorResponse(error);
        } else if (errorListener instanceof w) {
            ((w) errorListener).a(ac.of(error));
        }
    }

    final void setRequestQueue(RequestQueue queue, int sequence) {
        this.requestQueue = queue;
        this.sequence = sequence;
    }

    void finish(String reason) {
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
        ad.d("%s finished: %s", b, reason);
    }

    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        if (left == right) {
            // A request that was never added counts as sequence 0 here, unlike Volley, where
            // unboxing the null sequence throws NullPointerException.
            return (sequence == null ? 0 : sequence) - (other.sequence == null ? 0 : other.sequence);
        }
        return right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        return (g ? "[X] " : "[ ] ") + b + " " + getPriority() + " " + sequence;
    }
}
