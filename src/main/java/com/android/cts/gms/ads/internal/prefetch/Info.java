/*
 * Main-thread step that delivers an HTTP response to the AdWebView that asked for it, emitting it
 * as the fetchHttpRequestCompleted event.
 */
package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.util.client.AdLogger;

import org.json.JSONObject;

final class Info implements Runnable {
    final HttpRequestTask task;
    final JSONObject response;

    Info(HttpRequestTask task, JSONObject response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public final void run() {
        this.task.webView.emit("fetchHttpRequestCompleted", this.response);
        AdLogger.info("Dispatched http response.");
    }
}
