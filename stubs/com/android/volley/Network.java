// Stand-in for Volley's Network: performs one request and returns the raw answer.
package com.android.volley;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
