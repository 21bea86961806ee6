// Stand-in for Volley's RequestFuture under its short name: a() makes one, field a is its request.
package com.android.volley.toolbox;

import com.android.volley.Request;

public class aa extends RequestFuture<Object> implements com.android.volley.x, com.android.volley.w {
    public Request<?> a;

    public static aa a() {
        return new aa();
    }

    @Override
    protected Request<?> request() {
        return a != null ? a : super.request();
    }

    @Override
    public void a(Object response) {
        onResponse(response);
    }

    @Override
    public void a(com.android.volley.ac error) {
        onErrorResponse(error);
    }
}
