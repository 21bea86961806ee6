package com.google.http.transport;

import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP request to issue: url, method, headers and an optional text body (sent as UTF-8). */
public final class HttpRequest {
    public final String url;
    public final HttpMethod method;
    /** Header names to values, both strings. */
    public final Map headers;
    public final String body;

    public HttpRequest(String url, HttpMethod method, Map<String, String> headers, String body) {
        this.url = url;
        this.method = method;
        // Copying means later changes to the caller's map do not reach the request. Null gives an
        // empty map, never null, and insertion order is kept.
        this.headers = headers != null ? new LinkedHashMap<>(headers) : new LinkedHashMap<>();
        this.body = body;
    }
}
