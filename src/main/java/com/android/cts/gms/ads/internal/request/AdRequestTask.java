package com.android.cts.gms.ads.internal.request;

import android.content.Context;

import com.android.cts.gms.ads.internal.AdConfig;
import com.android.cts.gms.ads.internal.handler.AdRequestHandler;
import com.android.cts.gms.ads.internal.nativead.AppInstallAdImpl;
import com.android.cts.gms.ads.internal.nativead.ClickReporter;
import com.android.cts.gms.ads.internal.nativead.ClickReporterAware;
import com.android.cts.gms.ads.internal.nativead.ContentAdImpl;
import com.android.cts.gms.ads.internal.js.JsBridge;
import com.android.cts.gms.ads.internal.util.AdTimeoutClock;
import com.android.cts.gms.ads.internal.util.ResponseFuture;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.future.Action;
import com.android.cts.gms.ads.internal.util.future.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Callable;

/**
 * Builds the native ad of a served response: a content ad (template "1") or an app install ad
 * (template "2"), whose clicks the JavaScript engine reports. A response with an error, or one
 * that can't be built, gives a result with that error code.
 */
public final class AdRequestTask implements Callable {
    private final AdConfig adConfig;
    private final AdRequestHandler handler;
    private final AdTimeoutClock clock;
    private final AdRequestInfo request;

    public AdRequestTask(Context context, AdConfig adConfig, AdRequestHandler handler,
            AdTimeoutClock clock, AdRequestInfo request) {
        this.adConfig = adConfig;
        this.handler = handler;
        this.clock = clock;
        this.request = request;
    }

    @Override
    public final AdResponseResult call() throws Exception {
        // The clock starts here, so the logged build time covers parsing the body and waiting for
        // the bridge.
        clock.start();
        AdResponseParcel response = request.b;
        // -2 marks a served ad. Any other code is passed straight on, with no ad and no ad JSON.
        if (response.responseCode != -2) {
            return result(response.responseCode, null, null);
        }
        final JSONObject ad;
        try {
            ad = new JSONObject(response.body);
        } catch (JSONException e) {
            AdLogger.warn("Could not read the native ad.", e);
            // An unreadable body gives code 0 and leaves the ad JSON null.
            return result(0, null, null);
        }
        final ClickReporterAware nativeAd = build(ad);
        if (nativeAd == null) {
            // An unknown template also gives code 0, but the parsed JSON is kept in the result.
            return result(0, null, ad);
        }
        final ResponseFuture started = new ResponseFuture();
        // The click reporter needs the engine's bridge, which the dispatcher supplies. The second
        // callback runs when no bridge can be had, and either callback completes started.
        handler.loader.dispatcher().submit(new Consumer() {
            @Override
            public void accept(Object bridge) {
                nativeAd.setClickReporter(new ClickReporter(adConfig, (JsBridge) bridge, ad));
                started.set(Boolean.TRUE);
            }
        }, new Action() {
            @Override
            public void call() {
                started.set(Boolean.FALSE);
            }
        });
        // get has no time limit, so this thread blocks until one of the two callbacks runs.
        if (!((Boolean) started.get())) {
            return result(0, null, ad);
        }
        AdLogger.debug("Native ad built in " + clock.elapsed() + " ms.");
        return result(-2, nativeAd, ad);
    }

    /**
     * Template ids are compared as strings. Missing text fields become empty strings and a missing
     * rating becomes 0.
     */
    private static ClickReporterAware build(JSONObject ad) {
        String template = ad.optString("template_id");
        if ("1".equals(template)) {
            return new ContentAdImpl(ad.optString("headline"), null, ad.optString("body"), null,
                    ad.optString("call_to_action"), ad.optString("advertiser"));
        }
        if ("2".equals(template)) {
            return new AppInstallAdImpl(ad.optString("headline"), null, ad.optString("body"), null,
                    ad.optString("call_to_action"), ad.optDouble("rating", 0d),
                    ad.optString("store"), ad.optString("price"));
        }
        AdLogger.warn("Unknown native ad template: " + template);
        return null;
    }

    private AdResponseResult result(int errorCode, Object nativeAd, JSONObject ad) {
        AdRequestInfoParcel sent = request.a;
        AdResponseParcel response = request.b;
        // Arguments are positional and several share a type, so their order must follow the
        // AdResponseResult constructor: l is orientation, k expiration, i timeout, g refresh
        // interval, n delay and o redirect URL.
        return new AdResponseResult(sent.c, null, response.clickUrls, errorCode,
                response.impressionUrls, null, response.l, response.k, sent.i, false, null, null,
                response.baseUrl, response.body, ad, response.i, request.d, response.g, request.f,
                response.n, response.o, request.h, nativeAd, sent.x);
    }
}
