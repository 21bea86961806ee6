// Stand-in for Volley's HttpStack: sends one request over HTTP and returns the raw answer.
package com.android.volley.toolbox;

import com.android.volley.Request;
import java.io.IOException;
import java.util.Map;

public interface HttpStack {
    /** Performs the request; an error status is returned, not thrown. */
    com.android.volley.m performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, com.android.volley.a_2;
}
