package com.android.cts.gms.ads.settings.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Flags of the ads settings.
 */
public final class SettingsFlags {
    /** Base of the signed ads settings URL, to which the app id is appended. */
    public static ConfigFlag baseUrl
            = ConfigFlag.create("ads.settings.base_url", "https://localhost/ads/settings/");

    /**
     * Only static flags live here, so it is never instantiated.
     */
    private SettingsFlags() {
    }
}
