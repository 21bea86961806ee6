// Stand-in for Volley's Response.Listener under its short name: a(response) takes the parsed result.
package com.android.volley;

public interface x extends Response.Listener<Object> {
    void a(Object response);

    @Override
    default void onResponse(Object response) {
        a(response);
    }
}
