package com.android.cts.gms.ads.internal.overlay;

/**
 * Tracks what happens in an ad overlay.
 */
public interface AdOverlayTracker {
}
