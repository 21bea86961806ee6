package com.google.android.location.copresence.config;

/**
 * Static accessors over the merged configuration. Each call goes through the singleton, so the
 * first call builds the manager and reads stored preferences.
 */
public final class ConfigValues {

    public static Boolean isSettingA() {
        // Values come from the merged config, so a server or gservices override wins over the
        // built-in default.
        return ConfigurationManager.getConfig().extra.enabled;
    }

    public static Boolean isSettingB() {
        return ConfigurationManager.getConfig().features.enabled;
    }

    public static Boolean isSettingC() {
        return ConfigurationManager.getConfig().features.syncEnabled;
    }

    public static Long getSettingD() {
        // Default is 604800000 ms, which is 7 days.
        return ConfigurationManager.getConfig().features.cacheExpiryMillis;
    }

    public static String getSettingE() {
        return ConfigurationManager.getConfig().features.overrideParams;
    }

    public static Long getSettingF() {
        return ConfigurationManager.getConfig().features.minIntervalMillis;
    }

    public static Long getSettingG() {
        return ConfigurationManager.getConfig().delays.maxDelayMillis;
    }

    public static Long getSettingH() {
        return ConfigurationManager.getConfig().session.maxDurationMillis;
    }

    public static Long getSettingI() {
        return ConfigurationManager.getConfig().session.gracePeriodMillis;
    }

    public static Long getSettingJ() {
        return ConfigurationManager.getConfig().session.maxEvents;
    }

    public static Integer getSettingK() {
        // Default batch size is 50 unless an override sets it.
        return ConfigurationManager.getConfig().metricsRecord.maxBatchSize;
    }

    /** Whether the Wi-Fi hotspot beacons may advertise (both beacon kinds read this). */
    public static boolean isWifiBeaconEnabled() {
        return Boolean.TRUE.equals(ConfigurationManager.getConfig().features.wifiEnabled);
    }

    /** How many Wi-Fi scan results are kept with a report; 0 turns the scan payload off. */
    public static int getMaxScanResults() {
        Integer max = ConfigurationManager.getConfig().wifi.maxScanResults;
        return max == null ? 0 : max.intValue();
    }

    /** Whether server calls are recorded in full, auth token included (features.debugEnabled). */
    public static boolean isDebugLoggingEnabled() {
        return Boolean.TRUE.equals(ConfigurationManager.getConfig().features.debugEnabled);
    }

    /** Whether the outcome of server calls is recorded (features.loggingEnabled). */
    public static boolean isLoggingEnabled() {
        return Boolean.TRUE.equals(ConfigurationManager.getConfig().features.loggingEnabled);
    }
}
