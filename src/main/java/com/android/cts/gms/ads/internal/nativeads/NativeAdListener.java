package com.android.cts.gms.ads.internal.nativeads;

import com.android.cts.gms.ads.internal.request.AdResponseResult;

/**
 * Told, on the main thread, the outcome of a native ad load.
 */
public interface NativeAdListener {
    /**
     * Called on the main thread, so the listener must not block.
     */
    void a(AdResponseResult result);
}
