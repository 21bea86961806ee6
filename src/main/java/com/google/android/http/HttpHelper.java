package com.google.android.http;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

/**
 * Carries the id of an IdProvider with requests: the request sends it as a cookie, and a cookie of
 * that name that the server sets is kept.
 */
public final class HttpHelper {
    private HttpHelper() {
    }

    public static HttpUriRequest prepareRequest(HttpUriRequest request, IdProvider idProvider) {
        String id = idProvider.getId();
        if (id != null) {
            // Added beside any Cookie header the request already has. With a null id, no cookie is
            // sent.
            request.addHeader("Cookie", idProvider.getName() + "=" + id);
        }
        return request;
    }

    public static HttpResponse processResponse(HttpUriRequest request, HttpResponse response,
            IdProvider idProvider) {
        String prefix = idProvider.getName() + "=";
        for (Header header : response.getHeaders("Set-Cookie")) {
            // Keeps only the name=value part before the first ';'. For example, "sid=abc; Path=/"
            // gives "sid=abc".
            String cookie = header.getValue().split(";", 2)[0].trim();
            // The '=' in the prefix keeps a cookie whose name only starts with the id's name from
            // matching. If several cookies match, the last one wins.
            if (cookie.startsWith(prefix)) {
                idProvider.setId(cookie.substring(prefix.length()));
            }
        }
        return response;
    }
}
