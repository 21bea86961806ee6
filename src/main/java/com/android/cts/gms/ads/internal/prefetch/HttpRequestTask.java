/*
 * Job for one proxied HTTP request: it passes the http_request string to Status2.request and, when
 * a JSONObject comes back, posts an Info to the main thread, which emits the response to the
 * requesting AdWebView.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.AdMainThreadHandler;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

import org.json.JSONObject;

final class HttpRequestTask implements Runnable {
    final Status2 status;
    final Map params;
    final AdWebView webView;

    HttpRequestTask(Status2 status, Map map, AdWebView adWebView) {
        this.status = status;
        this.params = map;
        this.webView = adWebView;
    }

    @Override
    public final void run() {
        AdLogger.info("Received Http request.");
        String httpRequest = (String) this.params.get("http_request");

        // A null response ends the job with a warning, and the web view then receives no
        // completion event.
        JSONObject response = this.status.request(httpRequest);
        if (response == null) {
            AdLogger.warn("Response should not be null.");
            return;
        }

        AdMainThreadHandler.mainHandler.post(new Info(this, response));
    }
}
