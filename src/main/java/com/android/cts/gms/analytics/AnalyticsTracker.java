package com.android.cts.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the hits of one tracking id, each with the values set on the tracker, to the analytics
 * service. A sample rate below 100 keeps that percentage of clients, chosen by client id.
 */
public class AnalyticsTracker {
    private final AnalyticsTrackerFactory factory;
    /**
     * Sent with every hit; the tracking id is in it from the start.
     */
    private final Map<String, String> params = new HashMap<>();
    private double sampleRate = 100.0;

    public AnalyticsTracker(AnalyticsTrackerFactory factory, String trackingId) {
        this.factory = factory;
        params.put("&tid", trackingId);
    }

    public final synchronized void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public final synchronized void setSampleRate(double percent) {
        sampleRate = percent;
    }

    public final void sendView() {
        send(new ScreenHitBuilder().build());
    }

    public final void send(Map hit) {
        Map<String, String> merged;
        double rate;
        synchronized (this) {
            // Values are copied under the lock so the send itself runs without it.
            merged = new HashMap<>(params);
            rate = sampleRate;
        }
        // Hit values replace tracker values under the same key.
        merged.putAll(hit);
        String clientId = factory.getClientId();
        // With rate 25 the cut is 2500: clients whose hash mod 10000 is below it are kept, about a
        // quarter. A client always lands the same way.
        if (rate < 100.0 && (Math.abs(clientId.hashCode()) % 10000) >= rate * 100.0) {
            return;
        }
        if (rate < 100.0) {
            // Tells the receiver the rate used, e.g. "25.0".
            merged.put("&sf", Double.toString(rate));
        }
        factory.sendHit(merged, clientId);
    }
}
