package com.android.cts.gms.icing.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the index service and its screens. */
public final class IcingSettings {
    /** The page that the storage screen's info menu item opens. */
    public static final ConfigFlag<String> infoUrl = ConfigFlag.of("icing.info_url", "https://localhost/icing/info");

    private IcingSettings() {
    }
}
