package com.android.cts.gms.analytics;

/**
 * Builds a timing hit: category, variable, label and the time in milliseconds.
 */
public class TimingHitBuilder extends HitBuilder {
    public TimingHitBuilder() {
        super("timing");
    }

    public final TimingHitBuilder setCategory(String category) {
        // put ignores null, so a null leaves any earlier value.
        put("&utc", category);
        return this;
    }

    public final TimingHitBuilder setVariable(String variable) {
        put("&utv", variable);
        return this;
    }

    public final TimingHitBuilder setLabel(String label) {
        put("&utl", label);
        return this;
    }

    public final TimingHitBuilder setValue(long millis) {
        // Milliseconds as decimal text, e.g. 1500 for one and a half seconds.
        put("&utt", Long.toString(millis));
        return this;
    }
}
