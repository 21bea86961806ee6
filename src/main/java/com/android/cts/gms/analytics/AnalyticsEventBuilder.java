package com.android.cts.gms.analytics;

/**
 * Builds an event hit: category, action, label and value.
 */
public class AnalyticsEventBuilder extends HitBuilder {
    public AnalyticsEventBuilder() {
        super("event");
    }

    public final AnalyticsEventBuilder setCategory(String category) {
        // put ignores null, so a null category keeps any earlier one.
        put("&ec", category);
        return this;
    }

    public final AnalyticsEventBuilder setAction(String action) {
        put("&ea", action);
        return this;
    }

    public final AnalyticsEventBuilder setLabel(String label) {
        put("&el", label);
        return this;
    }

    public final AnalyticsEventBuilder setValue(long value) {
        // The value goes out as decimal text, e.g. 42 as "42".
        put("&ev", Long.toString(value));
        return this;
    }

    public final AnalyticsEventBuilder setCustomDimension(int index, String value) {
        // Index 3 with "x" sets "&cd3" to "x".
        a(index, value);
        return this;
    }
}
