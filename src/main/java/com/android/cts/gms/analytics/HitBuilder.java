package com.android.cts.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameters of one hit (measurement protocol names, "&" prefixed).
 */
public class HitBuilder {
    private final Map<String, String> params = new HashMap<>();

    protected HitBuilder(String hitType) {
        params.put("&t", hitType);
    }

    protected final void put(String key, String value) {
        // Null values are ignored, so a builder never holds a null.
        if (value != null) {
            params.put(key, value);
        }
    }

    /** Reads campaign values from a query such as "utm_source=places&utm_medium=...". */
    public final HitBuilder d(String campaign) {
        for (String pair : campaign.split("&")) {
            int eq = pair.indexOf('=');
            // Skips pairs with no '=' or an empty key, e.g. "utm_source" or "=x".
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            // The value is taken as is, not URL-decoded.
            String value = pair.substring(eq + 1);
            if ("utm_source".equals(key)) {
                put("&cs", value);
            } else if ("utm_medium".equals(key)) {
                put("&cm", value);
            } else if ("utm_campaign".equals(key)) {
                put("&cn", value);
            }
        }
        return this;
    }

    /** Sets custom dimension index (1-based). */
    public final HitBuilder a(int index, String value) {
        put("&cd" + index, value);
        return this;
    }

    public final Map<String, String> build() {
        // A copy, so later changes to the builder leave it unchanged.
        return new HashMap<>(params);
    }

    public final Map<String, String> a() {
        return build();
    }
}
