/*
 * Declares the copresence configuration flags as static ConfigFlag constants, each built once at
 * class load by booleanFlag or stringFlag from a name and a default. Because ConfigFlag keeps its
 * preferences in a static field and consults them on each lookup, these constants can be created
 * before ConfigFlag.initialize runs. A stored preference under the flag's name then overrides the
 * default flag. isWhitelistedPackage checks a package against a comma-separated list held in a
 * private flag.
 */
package com.google.android.location.copresence;

public final class CopresenceFlags {
    public static final ConfigFlag ENABLED = ConfigFlag.booleanFlag("copresence:enabled", true);
    public static final ConfigFlag SERVER_URL = ConfigFlag.stringFlag("copresence:server_url", "https://www.googleapis.com");
    public static final ConfigFlag SERVER_API_PATH = ConfigFlag.stringFlag("copresence:server_api_path", "/copresence/v2/copresence/");
    public static final ConfigFlag APIARY_TRACE = ConfigFlag.stringFlag("copresence:apiary_trace", "");
    public static final ConfigFlag SERVER_API_SCOPE = ConfigFlag.stringFlag("copresence:server_api_scope", "https://www.googleapis.com/auth/social.copresence");
    public static final ConfigFlag IS_SUPPORTED_GEO = ConfigFlag.booleanFlag("copresence:is_supported_geo", true);
    public static final ConfigFlag CONFIG_OVERRIDE_PROTO = ConfigFlag.stringFlag("copresence:config_override_proto", "");
    public static final ConfigFlag ALLOW_GCM_WAKEUP_PINGS = ConfigFlag.booleanFlag("copresence:allow_gcm_wakeup_pings", false);
    public static final ConfigFlag ALLOW_REGISTER_DEVICE_CALLS = ConfigFlag.booleanFlag("copresence:allow_register_device_calls", false);
    public static final ConfigFlag ALLOW_SOCKET_API_CALLS = ConfigFlag.booleanFlag("copresence:allow_socket_api_calls", false);
    /**
     * Kept private, so the list is read only through isWhitelistedPackage.
     */
    private static final ConfigFlag whitelistedPackages = ConfigFlag.stringFlag("copresence:whitelisted_packages", "");
    public static final ConfigFlag ENABLE_DUMP_TO_BUG_REPORT = ConfigFlag.booleanFlag("copresence:enable_dump_to_bug_report", false);
    public static final ConfigFlag SHOW_PROXIMITY_SETTING = ConfigFlag.booleanFlag("copresence:show_proximity_setting", false);
    public static final ConfigFlag PROXIMITY_SUMMARY_FULL = ConfigFlag.stringFlag("copresence:copresence_settings_proximity_summary_full", "summary");
    public static final ConfigFlag PROXIMITY_TITLE = ConfigFlag.stringFlag("copresence:copresence_settings_proximity_title", "title");
    public static final ConfigFlag PROXIMITY_TOGGLE_ON = ConfigFlag.stringFlag("copresence:copresence_settings_proximity_toggle_on", "on");
    public static final ConfigFlag PROXIMITY_TOGGLE_OFF = ConfigFlag.stringFlag("copresence:copresence_settings_proximity_toggle_off", "off");
    public static final ConfigFlag CHANGED_NOTIFICATION_TITLE = ConfigFlag.stringFlag("copresence:copresence_settings_changed_notification_title", "Settings changed");
    public static final ConfigFlag NOTIFICATION_BODY_OFF = ConfigFlag.stringFlag("copresence:copresence_settings_proximity_notification_body_off", "Off");
    public static final ConfigFlag NOTIFICATION_BODY_ON = ConfigFlag.stringFlag("copresence:copresence_settings_proximity_notification_body_on", "On");

    public static boolean isWhitelistedPackage(String pkg) {
        // The String from whitelistedPackages.d() is split on commas and compared exactly, with no
        // trimming or case folding: with "a.b, c.d", "a.b" matches but "c.d" does not because the
        // entry is " c.d"; a null pkg never matches.
        String[] split = ((String) whitelistedPackages.d()).split(",");
        for (int i = 0; i < split.length; i++) {
            if (split[i].equals(pkg)) {
                return true;
            }
        }
        return false;
    }
}
