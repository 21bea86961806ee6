package com.android.cts.gms.ads.internal.handler;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.ads.internal.loader.AdRequestLoader;
import com.android.cts.gms.ads.internal.request.AdRequestInfoParcel;
import com.android.cts.gms.ads.internal.request.AdResponseParcel;
import com.android.cts.gms.ads.internal.request.response.AdResponseBuilder;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;
import com.android.cts.gms.ads.internal.util.future.Consumer;
import com.google.android.ads.AdServers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends ad requests to the ad servers and holds the JavaScript engine that renders and reports
 * what they answer.
 */
public final class AdRequestHandler {
    private final Context context;
    public final AdRequestLoader loader;

    public AdRequestHandler(Context context, VersionInfoParcel versionInfo) {
        this.context = context;
        // Start and stop callbacks that do nothing: the handler uses the loader's engine but not
        // its lifecycle.
        Consumer none = new Consumer() {
            @Override
            public void accept(Object value) {
            }
        };
        // An empty bundle, so the engine starts with no extra settings.
        this.loader = new AdRequestLoader(context, versionInfo, new Bundle(), none, none);
    }

    /** The servers' answer to the request; no answer is no fill (3). */
    public final AdResponseParcel a(AdRequestInfoParcel request) {
        String answer;
        try {
            JSONObject json = new JSONObject()
                    .put("ad_unit", request.adUnit)
                    .put("request_id", request.adRequestId)
                    .put("locale", request.locale)
                    .put("test", request.testMode);
            // native_templates is sent only when the extras hold that string list, and it goes out
            // as a JSON array.
            if (request.extras != null && request.extras.getStringArrayList("native_templates") != null) {
                json.put("native_templates",
                        new JSONArray(request.extras.getStringArrayList("native_templates")));
            }
            answer = AdServers.requestAd(request.adUnit, json.toString());
        } catch (JSONException e) {
            AdLogger.warn("Could not build the ad request.", e);
            // A request that can't be built returns 0 without sending anything, which keeps it
            // apart from no fill (3).
            return new AdResponseParcel(0);
        }
        // A null answer from the servers counts as no fill.
        if (answer == null) {
            return new AdResponseParcel(3);
        }
        return AdResponseBuilder.build(context, request, answer);
    }
}
