package com.android.cts.gms.ads.internal.overlay;

/**
 * Told of the opening and closing of an ad overlay.
 */
public interface AdOverlayListener {
}
