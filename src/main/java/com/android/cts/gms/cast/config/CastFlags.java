package com.android.cts.gms.cast.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Gservices flags of the cast code.
 */
public final class CastFlags {
    /** The receiver app id that mirroring uses (none unless set); discovering it needs mirroring support. */
    public static final ConfigFlag<String> MIRRORING_APP_ID =
            ConfigFlag.create("gms:cast:mirroring_app_id", "");

    /**
     * Holds flags only and is never instantiated.
     */
    private CastFlags() {
    }
}
