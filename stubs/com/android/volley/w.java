// Stand-in for Volley's Response.ErrorListener under its short name: a(error) takes the failure.
package com.android.volley;

public interface w {
    void a(ac error);
}
