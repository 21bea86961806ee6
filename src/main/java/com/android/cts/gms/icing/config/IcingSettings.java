package com.android.cts.gms.icing.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the index service and its screens. */
public final class IcingSettings {
    /** The page that the storage screen's info menu item opens. */
    public static final ConfigFlag<String> infoUrl = ConfigFlag.of("icing.info_url", "https://localhost/icing/info");

    /** How long the sources of the work profile's index are waited for. */
    public static final ConfigFlag<Long> workProfileTimeoutMs = ConfigFlag.create("icing.work_profile_timeout_ms", 2000L);

    /** Whether a query's metrics report is sent on its own task rather than before the answer. */
    public static final ConfigFlag<Boolean> reportMetricsAsync = ConfigFlag.create("icing.report_metrics_async", true);

    private IcingSettings() {
    }
}
