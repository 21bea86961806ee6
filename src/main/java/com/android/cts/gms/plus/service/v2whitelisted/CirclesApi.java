package com.android.cts.gms.plus.service.v2whitelisted;

import android.net.Uri;

import com.android.cts.gms.common.server.ApiRequestConfig;

/** The people server's circle calls; {@code server} sends them. */
public class CirclesApi {
    public final ApiRequestConfig server;

    public CirclesApi(ApiRequestConfig server) {
        this.server = server;
    }

    /** A value encoded to stand as one segment (or query value) of a URL. */
    public static String encode(String value) {
        // Uri.encode escapes '/', '?', '&' and '=', so an encoded value cannot add path segments
        // or parameters.
        return Uri.encode(value);
    }

    /** The URL with the query parameter added; the value is already encoded. */
    public static String appendQueryParam(String url, String name, String encodedValue) {
        // The name is not encoded. For example, "people/x" with ("a", "1") gives "people/x?a=1",
        // and adding ("b", "2") then gives "people/x?a=1&b=2".
        return url + (url.indexOf('?') < 0 ? "?" : "&") + name + "=" + encodedValue;
    }
}
