package com.android.cts.gms.icing.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the index service and its screens. */
public final class IcingSettings {
    /** The page that the storage screen's info menu item opens. */
    public static final ConfigFlag<String> infoUrl = ConfigFlag.of("icing.info_url", "https://localhost/icing/info");

    /** How long the sources of the work profile's index are waited for. */
    public static final ConfigFlag<Long> workProfileTimeoutMs = ConfigFlag.create("icing.work_profile_timeout_ms", 2000L);

    /** Whether a query's metrics report is sent on its own task rather than before the answer. */
    public static final ConfigFlag<Boolean> contextualImeEnabled = ConfigFlag.create("icing.contextual_ime_enabled", false);
    /**
     * The contextual suggestion count, 5 by default.
     */
    public static final ConfigFlag<Integer> contextualSuggestionCount = ConfigFlag.create("icing.contextual_suggestion_count", 5);
    public static final ConfigFlag<Boolean> reportMetricsAsync = ConfigFlag.create("icing.report_metrics_async", true);

    /** How often the apps' global search parameters are brought up to date. */
    public static final ConfigFlag<Long> appParamsUpdatePeriodMs = ConfigFlag.create("icing.app_params_update_period_ms", 86400000L);

    /** The window, in seconds from its scheduling, in which a retry of the app parameters' update runs. */
    public static final ConfigFlag<Long> appParamsWindowStart = ConfigFlag.create("icing.app_params_window_start", 3600L);

    /**
     * Upper end of the retry window, in seconds: by default a retry runs between 3600 s (one hour)
     * and 7200 s (two hours) after scheduling.
     */
    public static final ConfigFlag<Long> appParamsWindowEnd = ConfigFlag.create("icing.app_params_window_end", 7200L);

    /** The URL of the app parameters server. */
    public static final ConfigFlag<String> appParamsUrl = ConfigFlag.of("icing.app_params_url", "https://localhost/icing/app_params");

    /** Whether the apps' global search parameters are fetched for a device whose account did not opt in. */
    public static final ConfigFlag<Boolean> appParamsEnabled = ConfigFlag.create("icing.app_params_enabled", false);

    /**
     * Never instantiated; every setting is a static flag.
     */
    private IcingSettings() {
    }
}
