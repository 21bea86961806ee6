// Stand-in for the ads JavaScript engine that the ad servers serve: answers every ad load with an ad response that holds no ad (no fill).
package com.google.android.ads;

import com.android.cts.gms.ads.internal.gmsg.GmsgHandler;
import com.android.cts.gms.ads.internal.js.JsBridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

final class NoFillEngine implements JsBridge {
    private final Map<String, GmsgHandler> handlers = new HashMap<>();

    @Override
    public synchronized void register(String path, GmsgHandler handler) {
        handlers.put(path, handler);
    }

    @Override
    public synchronized void unregister(String path, GmsgHandler handler) {
        handlers.remove(path, handler);
    }

    @Override
    public void emit(String event, JSONObject data) {
        GmsgHandler loadHandler;
        synchronized (this) {
            loadHandler = handlers.get("/loadAd");
        }
        if (!event.endsWith("$getAd") || loadHandler == null) {
            return;
        }
        String requestId = data.optString("request_id");
        Map<String, String> answer = new HashMap<>();
        answer.put("request_id", requestId);
        try {
            answer.put("fetched_ad", new JSONObject().put("request_id", requestId).toString());
        } catch (JSONException e) {
            answer.put("fetched_ad", "{}");
        }
        loadHandler.handle(null, answer);
    }

    @Override
    public void sendMessage(String function, JSONObject message) {
    }
}
