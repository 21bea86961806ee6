package com.android.cts.gms.analytics;

/**
 * Builds a screen view hit; the screen name is the tracker's "&cd".
 */
public final class ScreenHitBuilder extends HitBuilder {
    public ScreenHitBuilder() {
        // Sets only the hit type; the screen name comes from the tracker.
        super("screenview");
    }
}
