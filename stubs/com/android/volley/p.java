// Stand-in for Volley's Request under its short name: subclasses parse in a(m) and deliver in a(Object).
package com.android.volley;

public abstract class p extends Request<Object> {
    public p(int method, String url, w errorListener) {
        super(method, url, errorListener);
    }

    public p(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /** Parses the raw answer. */
    protected abstract v a(m response);

    /** Hands the parsed result to the listener. */
    protected abstract void a(Object response);

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        return a(m.of(response));
    }

    @Override
    protected void deliverResponse(Object response) {
        a(response);
    }
}
