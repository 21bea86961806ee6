/*
 * Turns a click on a native ad asset into a JSON message sent through a JsBridge, together with
 * the ad's JSON data given at construction.
 */
package com.android.cts.gms.ads.internal.nativead;

import com.android.cts.gms.ads.internal.AdConfig;
import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.ads.internal.js.JsBridge;
import com.android.cts.gms.ads.internal.util.client.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class used by {@link ContentAdImpl} and {@link AppInstallAdImpl} to notify the javascript
 * half of a click occurred.
 */
@AdSdkKeep
public final class ClickReporter {

    public static final String APP_INSTALL_TEMPLATE_ID = "2";
    public static final String CONTENT_TEMPLATE_ID = "1";

    private JSONObject adData;
    private JsBridge jsBridge;
    /**
     * Package-private so ContentAdImpl and AppInstallAdImpl can record impressions through it.
     */
    AdConfig adManager;

    public ClickReporter(AdConfig adManager, JsBridge jsBridge, JSONObject adData) {
        this.adManager = adManager;
        this.jsBridge = jsBridge;
        this.adData = adData;
    }

    public final void reportClick(String templateId, int assetId) {
        try {
            JSONObject clickObject = new JSONObject();
            // For asset 3 on an app install ad, the message holds key ad with adData and key click
            // with asset 3 and template "2".
            clickObject.put("asset", assetId);
            clickObject.put("template", templateId);

            JSONObject message = new JSONObject();
            message.put("ad", adData);
            message.put("click", clickObject);
            jsBridge.sendMessage("google.afma.nativeAds.handleClick", message);
        } catch (JSONException e) {
            AdLogger.warn("Unable to create click JSON.", e);
        }
    }
}
