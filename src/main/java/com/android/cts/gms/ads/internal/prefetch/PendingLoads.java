package com.android.cts.gms.ads.internal.prefetch;

import com.android.cts.gms.ads.internal.gmsg.GmsgHandler;
import com.android.cts.gms.ads.internal.util.ResponseFuture;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The loads waiting for the engine's answer, by request id: the engine's "/loadAd" message
 * completes the one it names with the fetched ad, or with an empty object when it can't be read.
 */
final class PendingLoads implements GmsgHandler {
    /**
     * Keyed by request id. Each future is removed as it completes, so a second answer with the
     * same id finds nothing.
     */
    final Map pending = Collections.synchronizedMap(new HashMap());

    @Override
    public final void handle(AdWebView adWebView, Map<String, String> map) {
        String requestId = map.get("request_id");
        // Removal and lookup are one step, so only one answer completes a load.
        ResponseFuture future = (ResponseFuture) pending.remove(requestId);
        if (future == null) {
            AdLogger.error("Could not find the ad request for the corresponding ad response.");
            return;
        }
        JSONObject ad;
        try {
            ad = new JSONObject(map.get("fetched_ad"));
        } catch (JSONException | NullPointerException e) {
            AdLogger.warn("Could not read the fetched ad.");
            // An unreadable ad still completes the future with an empty object, so the waiting
            // load is not left hanging.
            ad = new JSONObject();
        }
        future.set(ad);
    }
}
