/*
 * Handles a gmsg from an ad WebView that asks for an HTML page's assets to be prefetched. It looks
 * up the CipherState that LoadAction registered for the message's request_id and sends it a
 * fetch_html Message. That Message's bundle carries the HTML, base URL and request id as a JSON
 * string under the data key, the same keys HtmlMessageHandler reads.
 */
package com.android.cts.gms.ads.internal.prefetch;

import android.os.Bundle;
import android.os.Message;

import com.android.cts.gms.ads.internal.gmsg.GmsgHandler;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@AdSdkKeep
public final class HtmlAssetHandler implements GmsgHandler {
    /**
     * Keyed by request id string; LoadAction adds entries and prunes the ones whose send fails.
     */
    final Map fetchers = Collections.synchronizedMap(new HashMap());

    @Override
    public final void handle(AdWebView adWebView, Map map) {
        String mapRequestId = (String) map.get("request_id");
        String mapBaseUrl = (String) map.get("base_url");
        String mapHtml = (String) map.get("html");
        AdLogger.info("Fetching assets for html for request.");

        CipherState cipherState = (CipherState) fetchers.get(mapRequestId);
        if (cipherState == null) {
            AdLogger.error("Cannot find the content fetcher. The prefetched ad will not have its assets prefetched.");
            return;
        }

        AdLogger.info("Fetching assets for HTML");
        try {
            Message msg = new Message();
            Bundle data = new Bundle();
            JSONObject obj = new JSONObject()
                .put("message_name", "fetch_html")
                .put("html", mapHtml)
                .put("base_url", mapBaseUrl)
                .put("request_id", mapRequestId);
            data.putString("data", obj.toString());
            msg.setData(data);
            cipherState.send(msg);
        } catch (Exception e) {
            AdLogger.warn("Fetching assets for html failed.");
        }
    }
}
