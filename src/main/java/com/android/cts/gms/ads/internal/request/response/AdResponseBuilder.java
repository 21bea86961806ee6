package com.android.cts.gms.ads.internal.request.response;

import android.content.Context;

import com.android.cts.gms.ads.internal.request.AdRequestInfoParcel;
import com.android.cts.gms.ads.internal.request.AdResponseParcel;
import com.android.cts.gms.ads.internal.util.client.AdLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the servers' JSON answer to a request into a response: -2 with the ad, 3 when the answer
 * holds no ad, 0 when it can't be read.
 */
public final class AdResponseBuilder {
    private AdResponseBuilder() {
    }

    public static AdResponseParcel build(Context context, AdRequestInfoParcel request, String json) {
        try {
            JSONObject answer = new JSONObject(json);
            // An answer with no body holds no ad, so it gets code 3 rather than the parse-failure
            // code 0.
            String body = answer.optString("body", null);
            if (body == null) {
                return new AdResponseParcel(3);
            }
            // -2 marks a served ad. Absent numbers fall back to -1 and absent strings to null, the
            // same as in the error-only constructor.
            return new AdResponseParcel(1, body, answer.optString("content_type", null),
                    null, -2, urls(answer, "impression_urls"),
                    answer.optLong("refresh_interval", -1L), false,
                    answer.optLong("timeout", -1L), urls(answer, "click_urls"),
                    answer.optLong("expiration", -1L), answer.optInt("orientation", -1),
                    answer.optString("base_url", null), answer.optLong("delay", -1L),
                    answer.optString("redirect_url", null), false,
                    answer.optString("ad_type", null), null, false, false, false, false, false);
        } catch (JSONException e) {
            AdLogger.warn("Could not parse the ad response.", e);
            return new AdResponseParcel(0);
        }
    }

    /**
     * Returns null rather than an empty list when the key is missing. A failure on any entry
     * throws, which turns the whole answer into code 0.
     */
    private static List urls(JSONObject answer, String key) throws JSONException {
        JSONArray array = answer.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List urls = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            urls.add(array.getString(i));
        }
        return urls;
    }
}
