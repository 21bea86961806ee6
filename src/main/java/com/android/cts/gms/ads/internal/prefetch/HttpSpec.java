/*
 * Value holder for an HTTP call (method, target URL, header list and body), all kept as given in
 * the constructor.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;

import java.net.URL;
import java.util.ArrayList;

@AdSdkKeep
final class HttpSpec {
    final String method;
    final URL url;
    final ArrayList headers;
    final String body;

    public HttpSpec(String method, URL url, ArrayList headers, String body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
