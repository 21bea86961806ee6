/*
 * Declares this component's configuration flags, each with a key, a typed default and, for four
 * interval and timeout flags, a clamp filter. initialize must run before filtered reads, because
 * Flag.get skips filters while appContext is null. toBundle calls initialize itself, then copies
 * flag values into a Bundle through Flag.get, so callers that fail the privilege check get clamped
 * values.
 */
package com.android.cts.gms.security.config;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.common.config.ConfigFlag;

public final class SnetFlags {
    /**
     * Set only by initialize and read by Flag.get for the privilege check. All flags share it, and
     * each later initialize call overwrites it.
     */
    static Context appContext;

    /**
     * toBundle does not copy this flag, the next one or snetAttestClient.
     */
    public static Flag showVerifyAppsInGoogleSettings = Flag.ofBoolean(
            "show_verify_apps_in_google_settings",
            Boolean.valueOf(true));
    public static Flag showVerifierUploadSetting = Flag.ofBoolean("show_verifier_upload_setting",
            Boolean.valueOf(true));
    public static Flag snetAttestationUri = Flag.ofString("snet_attestation_uri",
            "https://www.googleapis.com/androidcheck/v1/attestations/attest?alt=PROTO&key=YOUR_API_KEY");
    public static Flag snetPackageUrl = Flag.ofString("snet_package_url",
            "https://www.gstatic.com/android/snet/01072015-1668484.snet");
    /**
     * The default of 86400000 ms is 24 hours. When filtered, null and values under 43200000 ms (12
     * hours) are raised to 12 hours; for example 3600000 becomes 43200000.
     */
    public static Flag snetWakeIntervalMs = Flag.ofLongFiltered("snet_wake_interval_ms",
            Long.valueOf(86400000), new MinClamp(Long.valueOf(43200000)));
    /**
     * Default 48 hours with a floor of 24 hours, each twice the non-idle values.
     */
    public static Flag snetIdleModeWakeIntervalMs = Flag.ofLongFiltered(
            "snet_idle_mode_wake_interval_ms", Long.valueOf(172800000),
            new MinClamp(Long.valueOf(86400000)));
    /**
     * Unfiltered: the 600000 ms default here is 10 minutes and the 60000 ms on the next flag is 1
     * minute, and get passes through whatever value the config returns.
     */
    public static Flag snetIdleModeIgnoreRequestIntervalMs = Flag.ofLong(
            "snet_idle_mode_ignore_request_interval_ms", Long.valueOf(600000));
    public static Flag snetIdleModeWaitAfterPluginMs = Flag.ofLong(
            "snet_idle_mode_wait_after_plugin_ms", Long.valueOf(60000));
    public static Flag snetDownloadNonmeteredConnectionOnly = Flag.ofBoolean(
            "snet_download_nonmetered_connection_only",
            Boolean.valueOf(false));
    public static Flag snetSkipConnectivityTest = Flag.ofBoolean("snet_skip_connectivity_test",
            Boolean.valueOf(false));
    /**
     * The filtered range is 1 to 10 minutes. The 2-minute default lies inside it, so only other
     * values change; for example 30000 becomes 60000.
     */
    public static Flag snetWatchdogTimeoutMs = Flag.ofLongFiltered("snet_watchdog_timeout_ms",
            Long.valueOf(120000), new RangeClamp(Long.valueOf(60000), Long.valueOf(600000)));
    /**
     * The default of 600000 sits exactly at the upper bound, and a null value also becomes 600000
     * under RangeClamp.
     */
    public static Flag snetWatchdogIdleModeTimeoutMs = Flag.ofLongFiltered(
            "snet_watchdog_idle_mode_timeout_ms", Long.valueOf(600000),
            new RangeClamp(Long.valueOf(60000), Long.valueOf(600000)));
    public static Flag snetLogAllRuns = Flag.ofBoolean("snet_log_all_runs", Boolean.valueOf(true));
    public static Flag snetServiceRemoteEnable = Flag.ofBoolean("snet_service_remote_enable",
            Boolean.valueOf(false));
    public static Flag snetServiceRemoteIdleModeEnable = Flag.ofBoolean(
            "snet_service_remote_idle_mode_enable", Boolean.valueOf(false));
    public static Flag snetForceRun = Flag.ofBoolean("snet_force_run", Boolean.valueOf(false));
    public static Flag snetSignalsBlacklist = Flag.ofString("snet_signals_blacklist", "");
    public static Flag snetMaxExceptionStringSize = Flag.ofInteger(
            "snet_max_exception_string_size",
            Integer.valueOf(2048));
    public static Flag snetMaxBadPackageUrlStringSize = Flag
            .ofInteger("snet_max_bad_package_url_string_size", Integer.valueOf(128));
    public static Flag snetOtherValues = Flag.ofString("snet_other_values", "");
    public static Flag snetReportEventLogs = Flag.ofString("snet_report_event_logs", "");
    public static Flag snetLogExecutionPoints = Flag.ofBoolean("snet_log_execution_points",
            Boolean.valueOf(false));
    public static Flag snetReportNonSystemApps = Flag.ofBoolean("snet_report_non_system_apps",
            Boolean.valueOf(false));
    public static Flag snetReportSystemApps = Flag.ofBoolean("snet_report_system_apps",
            Boolean.valueOf(false));
    public static Flag snetReportMoreAppInfo = Flag.ofBoolean("snet_report_more_app_info",
            Boolean.valueOf(false));
    public static Flag snetReportGooglePage = Flag.ofBoolean("snet_report_google_page",
            Boolean.valueOf(false));
    public static Flag snetReportSslV3Tests = Flag.ofBoolean("snet_report_ssl_v3_tests",
            Boolean.valueOf(false));
    public static Flag snetReportProxy = Flag.ofBoolean("snet_report_proxy", Boolean.valueOf(false));
    public static Flag snetDebugStatus = Flag.ofString("snet_debug_status", "");
    public static Flag snetSdCardJpegName = Flag.ofString("snet_sd_card_jpeg_name", "");
    public static Flag snetLogcatTags = Flag.ofString("snet_logcat_tags", "");
    public static Flag snetLogcatLines = Flag.ofString("snet_logcat_lines", "");
    public static Flag snetAttestClient = Flag.ofBoolean("snet_attest_client", Boolean.valueOf(false));
    public static Flag snetSharedUuidEnabled = Flag.ofBoolean("snet_shared_uuid_enabled",
            Boolean.valueOf(true));
    /**
     * Integer default 0. toBundle copies it with putInt, so get must return an Integer here or the
     * cast fails.
     */
    public static Flag snetSharedUuidResetCounter = Flag.ofInteger(
            "snet_shared_uuid_reset_counter",
            Integer.valueOf(0));
    /**
     * The default is one comma-separated string of tag names, stored and bundled as a single
     * string.
     */
    public static Flag snetTagsWhitelist = Flag.ofString("snet_tags_whitelist",
            "default_packages,su_files,settings,locale,ssl_redirect,ssl_handshake,mx_record,sslv3_fallback,proxy,selinux_status,sd_card_test,google_page_info,captive_portal_test,logcat,event_log");

    /**
     * Records the context for the privilege check in Flag.get and initializes ConfigFlag with it.
     * Until this runs, get returns unfiltered values.
     */
    public static void initialize(Context context) {
        appContext = context;
        ConfigFlag.init(context);
    }

    /**
     * Re-initializes with the given context on each call, so whether get filters is decided with
     * this context's package manager.
     */
    public static Bundle toBundle(Context context) {
        SnetFlags.initialize(context);

        // Fills a fresh Bundle on every call, keyed by each flag's ConfigFlag key. Values come
        // from get, so any filters have already been applied.
        Bundle flagsBundle = new Bundle();
        flagsBundle.putString(snetPackageUrl.flag.getKey(), (String) snetPackageUrl.get());
        // The Long cast and unboxing into putLong expect a non-null Long: another type throws
        // ClassCastException and null throws NullPointerException. Filtered flags cannot yield
        // null once their clamp runs, since the clamp turns a null input into its bound.
        flagsBundle.putLong(snetWakeIntervalMs.flag.getKey(), (Long) snetWakeIntervalMs.get());
        flagsBundle.putLong(snetIdleModeWakeIntervalMs.flag.getKey(),
                (Long) snetIdleModeWakeIntervalMs.get());
        flagsBundle.putLong(snetIdleModeIgnoreRequestIntervalMs.flag.getKey(),
                (Long) snetIdleModeIgnoreRequestIntervalMs.get());
        flagsBundle.putLong(snetIdleModeWaitAfterPluginMs.flag.getKey(),
                (Long) snetIdleModeWaitAfterPluginMs.get());
        flagsBundle.putBoolean(snetDownloadNonmeteredConnectionOnly.flag.getKey(),
                (Boolean) snetDownloadNonmeteredConnectionOnly.get());
        flagsBundle.putBoolean(snetSkipConnectivityTest.flag.getKey(),
                (Boolean) snetSkipConnectivityTest.get());
        flagsBundle.putLong(snetWatchdogTimeoutMs.flag.getKey(),
                (Long) snetWatchdogTimeoutMs.get());
        flagsBundle.putLong(snetWatchdogIdleModeTimeoutMs.flag.getKey(),
                (Long) snetWatchdogIdleModeTimeoutMs.get());
        flagsBundle.putBoolean(snetLogAllRuns.flag.getKey(), (Boolean) snetLogAllRuns.get());
        flagsBundle.putBoolean(snetServiceRemoteEnable.flag.getKey(),
                (Boolean) snetServiceRemoteEnable.get());
        flagsBundle.putBoolean(snetServiceRemoteIdleModeEnable.flag.getKey(),
                (Boolean) snetServiceRemoteIdleModeEnable.get());
        flagsBundle.putBoolean(snetForceRun.flag.getKey(), (Boolean) snetForceRun.get());
        // String values go in with putString, so a null value is stored as null rather than
        // failing.
        flagsBundle.putString(snetSignalsBlacklist.flag.getKey(), (String) snetSignalsBlacklist.get());

        flagsBundle.putInt(snetMaxExceptionStringSize.flag.getKey(),
                (Integer) snetMaxExceptionStringSize.get());
        flagsBundle.putInt(snetMaxBadPackageUrlStringSize.flag.getKey(),
                (Integer) snetMaxBadPackageUrlStringSize.get());
        flagsBundle.putString(snetOtherValues.flag.getKey(), (String) snetOtherValues.get());
        flagsBundle.putString(snetReportEventLogs.flag.getKey(), (String) snetReportEventLogs.get());
        flagsBundle.putBoolean(snetLogExecutionPoints.flag.getKey(),
                (Boolean) snetLogExecutionPoints.get());
        flagsBundle.putBoolean(snetReportNonSystemApps.flag.getKey(),
                (Boolean) snetReportNonSystemApps.get());
        flagsBundle.putBoolean(snetReportSystemApps.flag.getKey(),
                (Boolean) snetReportSystemApps.get());
        flagsBundle.putBoolean(snetReportMoreAppInfo.flag.getKey(),
                (Boolean) snetReportMoreAppInfo.get());
        flagsBundle.putBoolean(snetReportGooglePage.flag.getKey(),
                (Boolean) snetReportGooglePage.get());
        flagsBundle.putBoolean(snetReportSslV3Tests.flag.getKey(),
                (Boolean) snetReportSslV3Tests.get());
        flagsBundle.putBoolean(snetReportProxy.flag.getKey(), (Boolean) snetReportProxy.get());
        flagsBundle.putString(snetDebugStatus.flag.getKey(), (String) snetDebugStatus.get());
        flagsBundle.putString(snetSdCardJpegName.flag.getKey(), (String) snetSdCardJpegName.get());
        flagsBundle.putString(snetLogcatTags.flag.getKey(), (String) snetLogcatTags.get());
        flagsBundle.putString(snetLogcatLines.flag.getKey(), (String) snetLogcatLines.get());

        // The attestation URI, shared-UUID settings and tag whitelist are added last. Bundle
        // entries are looked up by key, so their order here has no effect on reads.
        flagsBundle.putString(snetAttestationUri.flag.getKey(), (String) snetAttestationUri.get());
        flagsBundle.putBoolean(snetSharedUuidEnabled.flag.getKey(),
                (Boolean) snetSharedUuidEnabled.get());
        flagsBundle.putInt(snetSharedUuidResetCounter.flag.getKey(),
                (Integer) snetSharedUuidResetCounter.get());
        flagsBundle.putString(snetTagsWhitelist.flag.getKey(), (String) snetTagsWhitelist.get());

        // Holds up to 33 values, one per put above, without the three flags noted earlier.
        return flagsBundle;
    }

}
