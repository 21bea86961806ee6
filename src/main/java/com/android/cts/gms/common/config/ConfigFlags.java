package com.android.cts.gms.common.config;

/**
 * The core's own settings, read from Gservices under these keys.
 */
public final class ConfigFlags {
    /** Comma-separated service ids that Google-signed callers without an account may not use. */
    public static final ConfigFlag<String> defaultBlockedApis =
            ConfigFlag.create("gms:common:default_blocked_apis", "");
    /** Comma-separated service ids that callers with a com.sidewinder account may not use. */
    public static final ConfigFlag<String> sidewinderBlockedApis =
            ConfigFlag.create("gms:common:sidewinder_blocked_apis", "");
    /** The page where the user manages saved passwords; set through Gservices. */
    public static final ConfigFlag<String> credentialsManagementUrl =
            ConfigFlag.create("gms:auth:credentials_management_url", "");
    /**
     * Both logging and status reporting stay off unless Gservices turns them on.
     */
    public static final ConfigFlag<Boolean> curlLogging =
            ConfigFlag.create("gms:auth:curl_logging", false);
    public static final ConfigFlag<Boolean> reportTokenStatus =
            ConfigFlag.create("gms:auth:report_token_status", false);
    /**
     * Unlike the two flags above, this one is on when Gservices sets no value.
     */
    public static final ConfigFlag<Boolean> requireGiras =
            ConfigFlag.create("gms:auth:require_giras", true);

    /**
     * Holds only constants and is never instantiated.
     */
    private ConfigFlags() {
    }
}
