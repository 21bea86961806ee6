package com.android.cts.gms.udc.flags;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The user data controls' settings.
 */
public class UdcFeatures {
    public static final ConfigFlag<Boolean> accountSwitcherEnabled =
            ConfigFlag.of("udc.account_switcher_enabled", true);
    public static final ConfigFlag<String> analyticsTrackingId =
            ConfigFlag.of("udc.analytics_tracking_id", "");
    public static final ConfigFlag<Float> apiCallSampleRate =
            ConfigFlag.of("udc.api_call_sample_rate", 0.0f);
    public static final ConfigFlag<String> authPackageName =
            ConfigFlag.of("udc.auth_package_name", "com.android.cts.gms");
    public static final ConfigFlag<Boolean> enableUdcSettings =
            ConfigFlag.of("udc.enable_udc_settings", false);
    public static final ConfigFlag<Boolean> forceWebView =
            ConfigFlag.of("udc.force_web_view", false);
    /**
     * The default ends with a slash, since the loader appends overview/ directly.
     */
    public static final ConfigFlag<String> serverUrl =
            ConfigFlag.of("udc.server_url", "https://www.googleapis.com/userdatacontrols/");

    /**
     * Protected, so that the config subclass can extend the class while nothing else creates one.
     */
    protected UdcFeatures() {
    }
}
