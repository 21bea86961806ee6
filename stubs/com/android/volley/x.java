// Stand-in for Volley's Response.Listener under its short name: a(response) takes the parsed result.
package com.android.volley;

public interface x {
    void a(Object response);
}
