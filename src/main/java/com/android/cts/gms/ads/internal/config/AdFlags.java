package com.android.cts.gms.ads.internal.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags of the ads rendering code.
 */
public final class AdFlags {
    /** Whether an ad action needs a click or touch on the ad first (ClickGate). */
    public static ConfigFlag requireClick = ConfigFlag.create("ads.require_click", false);
    /** Whether the signals are built on the application context (SignalsProvider). */
    public static ConfigFlag useApplicationContext
            = ConfigFlag.create("ads.use_application_context", false);

    /**
     * Only static flags live here, so the class is never instantiated.
     */
    private AdFlags() {
    }
}
