package com.android.cts.gms.ads.internal.overlay;

/**
 * The full-screen overlay that shows an ad's web view.
 */
public interface AdOverlayHost {
    /** Closes the overlay. */
    void close();

    /** Told that a purchase started from the overlay went through. */
    void onPurchaseCompleted();
}
