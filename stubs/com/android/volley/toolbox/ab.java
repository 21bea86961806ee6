// Stand-in for Volley's StringRequest: fetches a url and delivers the body as a String.
package com.android.volley.toolbox;

import com.android.volley.Request;
import java.io.UnsupportedEncodingException;

public class ab extends com.android.volley.p {
    private final com.android.volley.x listener;

    public ab(int method, String url, com.android.volley.x listener, com.android.volley.w errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    public ab(String url, com.android.volley.x listener, com.android.volley.w errorListener, byte unused) {
        this(Request.Method.GET, url, listener, errorListener);
    }

    @Override
    protected void a(Object response) {
        if (listener != null) {
            listener.a(response);
        }
    }

    @Override
    protected com.android.volley.v a(com.android.volley.m response) {
        String parsed;
        try {
            parsed = new String(response.b, HttpHeaderParser.parseCharset(response.c));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.b);
        }
        return com.android.volley.v.a(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
