/*
 * Declares a set of configuration flags, each a public static ConfigFlag built once, when the
 * class is initialized, by one of the ConfigFlag factories (ofString, ofBoolean, ofInteger,
 * ofLong, ofFloat, ofDouble) from a string key and a default value. The class has no methods and
 * needs no instance, so callers read a field directly. The fields are static but not final, so any
 * code can replace one with a different ConfigFlag, and later readers of that field see the
 * replacement. Most fields use the raw ConfigFlag type, while a few declare a type argument such
 * as Float, Boolean, Integer or String.
 */
package com.android.cts.gms.auth.config;

import android.os.Build;
import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Configuration flags for auth, each with its key and default value.
 */
public final class Flags {

    /**
     * The string flags from here down to the client-id flag each default to a complete https
     * address that includes its path, not to a base address that a path is added to.
     */
    public static ConfigFlag authServletPath =
            ConfigFlag.ofString("auth_servlet_path", "https://android.clients.google.com/auth");

    public static ConfigFlag setupServletPath =
            ConfigFlag.ofString("setup_servlet_path", "https://android.clients.google.com/setup");

    public static ConfigFlag checknameServletPath =
            ConfigFlag.ofString("checkname_servlet_path",
                    "https://android.clients.google.com/setup/checkname");

    public static ConfigFlag createProfilePath =
            ConfigFlag.ofString("create_profile_path",
                    "https://android.clients.google.com/setup/createprofile");

    public static ConfigFlag authReauthSettingsUrl =
            ConfigFlag.ofString("auth_reauth_settings_url",
                    "https://android.clients.google.com/auth/reauthsettings");

    public static ConfigFlag authVerifyPinUrl =
            ConfigFlag.ofString("auth_verify_pin_url",
                    "https://android.clients.google.com/auth/verifypin");

    public static ConfigFlag authExchangeBootstrapCredentialsUrl =
            ConfigFlag.ofString("auth_exchange_bootstrap_credentials_url",
                    "https://android.clients.google.com/auth/exchange_bootstrap_credentials");

    public static ConfigFlag authGetBootstrapChallengesUrl =
            ConfigFlag.ofString("auth_get_bootstrap_challenges_url",
                    "https://android.clients.google.com/auth/get_bootstrap_challenges");

    public static ConfigFlag authFactoryResetProtectionValidationUrl =
            ConfigFlag.ofString("auth_factory_reset_protection_validation_url",
                    "https://android.clients.google.com/auth/frp/validation");

    /**
     * This default is a plain text identifier rather than an https address, so it follows a
     * different format from the endpoint flags above it.
     */
    public static ConfigFlag oauth2AccountManagerClientId =
            ConfigFlag.ofString("oauth2_account_manager_client_id",
                    "YOUR_CLIENT_ID.apps.googleusercontent.com");

    public static ConfigFlag authDeviceKeyUrl =
            ConfigFlag.ofString("auth_device_key_url",
                    "https://android.clients.google.com/auth/devicekey");

    public static ConfigFlag authNewAccountFlowsEnabled =
            ConfigFlag.ofBoolean("auth_new_account_flows_enabled", false);

    /**
     * The default is Long.MAX_VALUE, the largest long, while the companion version flag below is
     * an int built through ofInteger, so the two flags hold numbers of different widths.
     */
    public static ConfigFlag authChannelIdEnabledGmsCoreVersion =
            ConfigFlag.ofLong("auth_channel_id_enabled_gms_core_version",
                    Long.MAX_VALUE);

    /**
     * Build.VERSION_CODES.KITKAT is the compile-time platform constant 19, so the default is the
     * int 19 and not a value read from the running device.
     */
    public static ConfigFlag authChannelIdEnabledSdkVersion =
            ConfigFlag.ofInteger("auth_channel_id_enabled_sdk_version", Build.VERSION_CODES.KITKAT);

    public static ConfigFlag enableAuthGenericAccountRecovery =
            ConfigFlag.ofBoolean("enable_auth_generic_account_recovery", false);

    /**
     * The flag is built from the key string, not from the field name, and the key spells the word
     * "challange", so a search for the field's spelling will not find the key.
     */
    public static ConfigFlag enableAuthGenericLoginChallenge =
            ConfigFlag.ofBoolean("enable_auth_generic_login_challange", false);

    public static ConfigFlag enableAuthGenericTwoStepVerification =
            ConfigFlag.ofBoolean("enable_auth_generic_two_step_verification", false);

    public static ConfigFlag enableAuthGenericReauth =
            ConfigFlag.ofBoolean("enable_auth_generic_reauth", false);

    /**
     * Of the six generic-flow booleans in this group, this is the only one that defaults to true.
     */
    public static ConfigFlag enableAuthGenericLoginPrompt =
            ConfigFlag.ofBoolean("enable_auth_generic_login_prompt", true);

    public static ConfigFlag enableAuthGenericUnknown =
            ConfigFlag.ofBoolean("enable_auth_generic_unknown", false);

    /**
     * The type argument records that this flag's default is a Boolean, and the Float-typed rate
     * flags that follow do the same; the raw-typed fields above give the compiler no value type to
     * check.
     */
    public static ConfigFlag<Boolean> authEnableClearcut = ConfigFlag.ofBoolean("auth_enable_clearcut", false);

    public static ConfigFlag<Float> authGetTokenSamplePercentage =
            ConfigFlag.ofFloat("auth_get_token_sample_percentage", 0.0f);

    public static ConfigFlag<Float> authGrantCredentialScreenSamplePercentage =
            ConfigFlag.ofFloat("auth_grant_credential_screen_sample_percentage", 0.0f);

    public static ConfigFlag<Float> authAuthZenSamplePercentage =
            ConfigFlag.ofFloat("auth_auth_zen_sample_percentage", 0.0f);

    public static ConfigFlag<Float> authAuthZenEnrollmentSamplePercentage =
            ConfigFlag.ofFloat("auth_auth_zen_enrollment_sample_percentage", 0.0f);

    public static ConfigFlag<Float> authAuthServerSamplePercentage =
            ConfigFlag.ofFloat("auth_auth_server_sample_percentage", 0.0f);

    public static ConfigFlag<Float> authTrustAgentSamplePercentage =
            ConfigFlag.ofFloat("auth_trust_agent_sample_percentage", 0.0f);

    /**
     * This is the only nonzero default among the eight float rate flags in this run: 0.001f, while
     * the other seven default to 0.0f.
     */
    public static ConfigFlag<Float> authTrustAgentGeofenceSamplePercentage =
            ConfigFlag.ofFloat("auth_trust_agent_geofence_sample_percentage", 0.001f);

    public static ConfigFlag<Float> authTrustAgentUserPresentSamplePercentage =
            ConfigFlag.ofFloat("auth_trust_agent_user_present_sample_percentage", 0.0f);

    public static ConfigFlag enableDroidguard = ConfigFlag.ofBoolean("enable_droidguard", false);

    /**
     * Unlike the float rates above, this probability is built with ofDouble, so its default 0.0 is
     * a double literal.
     */
    public static ConfigFlag authEnableDroidguardTokenOnRequestProbability =
            ConfigFlag.ofDouble("auth_enable_droidguard_token_on_request_probability", 0.0);

    public static ConfigFlag authUseGamesThemeConsentScreen =
            ConfigFlag.ofBoolean("auth_use_games_theme_consent_screen", false);

    public static ConfigFlag authIsProximityFeaturesEnabled =
            ConfigFlag.ofBoolean("auth_is_proximity_features_enabled", false);

    /**
     * The supported versions are held as the string "3", not as a number, so whoever reads the
     * flag has to parse any number or list out of the text.
     */
    public static ConfigFlag authSupportedProtocolVersionsForProximityUnlock =
            ConfigFlag.ofString("auth_supported_protocol_versions_for_proximity_unlock", "3");

    public static ConfigFlag authIsEncryptionSupportedForProtocolV3 =
            ConfigFlag.ofBoolean("auth_is_encryption_supported_for_protocol_v3", true);

    /**
     * 24 * 3_600_000 is evaluated in int arithmetic before the cast to long and gives 86,400,000,
     * which fits because an int can hold up to 2,147,483,647.
     */
    public static ConfigFlag authProximityFeaturesProactiveSyncPeriod =
            ConfigFlag.ofLong("auth_proximity_features_proactive_sync_period", (long) (24 * 3_600_000));

    /**
     * The value is 3_600_000 alone, which is one hour if read as milliseconds, cast to long to
     * suit ofLong.
     */
    public static ConfigFlag authProximityFeaturesSyncOnAuthenticationFailurePeriod =
            ConfigFlag.ofLong("auth_proximity_features_sync_on_authentication_failure_period",
                    (long) 3_600_000);

    public static ConfigFlag authProximityFeaturesSyncRetryPeriod =
            ConfigFlag.ofLong("auth_proximity_features_sync_retry_period", (long) (24 * 3_600_000));

    public static ConfigFlag authProximityFeaturesBluetoothServerUuid =
            ConfigFlag.ofString("auth_proximity_features_bluetooth_server_uuid",
                    "704EE561-3782-405A-A14B-2D47A2DDCDDF");

    /**
     * This is the same 86,400,000 product as the proactive sync period above, computed in int and
     * then widened to long.
     */
    public static ConfigFlag authCryptAuthDefaultSyncPeriod =
            ConfigFlag.ofLong("auth_crypt_auth_default_sync_period", (long) (24 * 3_600_000));

    public static ConfigFlag authCredentialsApiIsEnabled =
            ConfigFlag.ofBoolean("auth_credentials_api_is_enabled", true);

    /**
     * The server base and the path on the next flag are separate, so each can be changed alone;
     * the base default has no trailing slash, and the path default begins with one.
     */
    public static ConfigFlag authCredentialsApiServerUrl =
            ConfigFlag.ofString("auth_credentials_api_server_url", "https://www.googleapis.com");

    public static ConfigFlag authCredentialsApiServerPath =
            ConfigFlag.ofString("auth_credentials_api_server_path", "/credentials/v1");

    public static ConfigFlag authCredentialsApiApiaryTrace =
            ConfigFlag.ofString("auth_credentials_api_apiary_trace", "");

    public static ConfigFlag authCredentialsApiServerScope =
            ConfigFlag.ofString("auth_credentials_api_server_scope",
                    "https://www.googleapis.com/auth/login_manager");

    public static ConfigFlag authCredentialsApiUsingLocalCredentials =
            ConfigFlag.ofBoolean("auth_credentials_api_using_local_credentials", false);

    public static ConfigFlag authCredentialsApiSyncWaitingTimeMillis =
            ConfigFlag.ofLong("auth_credentials_api_sync_waiting_time_millis", 0L);

    public static ConfigFlag authCredentialsApiIsSyncEnabled =
            ConfigFlag.ofBoolean("auth_credentials_api_is_sync_enabled", false);

    /**
     * 7 * 24 * 3_600_000 is also computed in int and gives 604,800,000; a day count of 25 would
     * give 2,160,000,000, which is above the int maximum and would wrap before the cast, so a
     * larger product needs the cast on its first factor, as in the trust expiration flag further
     * down.
     */
    public static ConfigFlag authCredentialsApiProactiveSyncPeriod =
            ConfigFlag.ofLong("auth_credentials_api_proactive_sync_period", (long) (7 * 24 * 3_600_000));

    public static ConfigFlag authCredentialsApiHelpUrl =
            ConfigFlag.ofString("auth_credentials_api_help_url", "https://support.google.com");

    public static ConfigFlag gmsCoreAccountSetupWorkflow =
            ConfigFlag.ofBoolean("GmsCoreAccountSetupWorkflow", true);

    public static ConfigFlag authEnableMinutemaidResizeHack =
            ConfigFlag.ofBoolean("auth_enable_minutemaid_resize_hack", true);

    public static ConfigFlag authMinutemaidDebuggable = ConfigFlag.ofBoolean("auth_minutemaid_debuggable",
            false);

    public static ConfigFlag minutemaidUrlOverride =
            ConfigFlag.ofString("minutemaid_url_override", "https://accounts.google.com/EmbeddedSetup?");

    public static ConfigFlag minutemaidSwUrlOverride =
            ConfigFlag.ofString("minutemaid_sw_url_override",
                    "https://accounts.google.com/SwEmbeddedSetup?");

    public static ConfigFlag authMinuteMaidTimeout =
            ConfigFlag.ofLong("auth_minute_maid_timeout", 30_000L);

    public static ConfigFlag authMinuteMaidDeviceType =
            ConfigFlag.ofString("auth_minute_maid_device_type", "");

    /**
     * The doubled backslashes are Java string escapes, so the regex engine receives single ones.
     * The pattern requires the https scheme, a host of digits, word characters and dots that ends
     * in a fixed domain, then a path of word characters and slashes with an optional closing slash
     * or question mark. It has ^ at the start but no $ at the end.
     */
    public static ConfigFlag authValidMinutemaidUrlPattern =
            ConfigFlag.ofString("auth_valid_minutemaid_url_pattern",
                    "^https:\\/\\/[\\d\\w\\.]+\\.google\\.com\\/[\\d\\w\\/]+[\\/\\?]?");

    /**
     * Group 1 captures four or more digits that follow either literal prefix, and the prefix must
     * come at the start of the text or after a non-word character. For example, "code G-123456"
     * yields "123456"; "G-123" fails because it has only three digits; "XG-1234" fails because X
     * is a word character.
     */
    public static ConfigFlag authMinutemaidSmsCapturePattern =
            ConfigFlag.ofString("auth_minutemaid_sms_capture_pattern", "(?:^|\\W)(?:MMOTP|G-)(\\d{4,})");

    public static ConfigFlag d2dAccountSetupEnabled =
            ConfigFlag.ofBoolean("d2d_account_setup_enabled", true);

    public static ConfigFlag d2dSourceEnabled = ConfigFlag.ofBoolean("d2d_source_enabled", false);

    public static ConfigFlag d2dNotificationUriFormat =
            ConfigFlag.ofString("d2d_notification_uri_format",
                    "https://support.google.com/mobile/?p=tap_and_go");

    public static ConfigFlag d2dClientLogsEnabled =
            ConfigFlag.ofBoolean("d2d_client_logs_enabled", true);

    public static ConfigFlag d2dCancelDuration = ConfigFlag.ofLong("d2d_cancel_duration", 5000L);

    public static ConfigFlag authEmailCheckOnTokenRequestIntervalSec =
            ConfigFlag.ofLong("auth_email_check_on_token_request_interval_sec", 0L);

    public static ConfigFlag authCoffeeIsPlaceTrustletEnabled =
            ConfigFlag.ofBoolean("auth_coffee_is_place_trustlet_enabled", false);

    public static ConfigFlag authCoffeeEnableBluetoothTrustletForInsecureConnections =
            ConfigFlag.ofBoolean("auth_coffee_enable_bluetooth_trustlet_for_insecure_connections", false);

    public static ConfigFlag authCoffeeNotificationDisableBluetoothTrustlet =
            ConfigFlag.ofBoolean("auth_coffee_notification_disable_bluetooth_trustlet", false);

    public static ConfigFlag authCoffeeIsBluetoothTrustletEnabled =
            ConfigFlag.ofBoolean("auth_coffee_is_bluetooth_trustlet_enabled", false);

    /**
     * Three comma-separated intervals are kept in one string flag, so the reader has to split and
     * parse them; the default lists 1000, 2000 and 30000.
     */
    public static ConfigFlag authCoffeeBluetoothSecuredConnectionTimerIntervalsMs = ConfigFlag.ofString(
            "auth_coffee_bluetooth_secured_connection_timer_intervals_ms", "1000,2000,30000");

    public static ConfigFlag authCoffeeIsNfcTrustletEnabled =
            ConfigFlag.ofBoolean("auth_coffee_is_nfc_trustlet_enabled", false);

    public static ConfigFlag authCoffeeIsFaceUnlockTrustletEnabled =
            ConfigFlag.ofBoolean("auth_coffee_is_face_unlock_trustlet_enabled", false);

    public static ConfigFlag authCoffeeIsVoiceUnlockTrustletEnabled =
            ConfigFlag.ofBoolean("auth_coffee_is_voice_unlock_trustlet_enabled", false);

    public static ConfigFlag authCoffeeVoiceUnlockMinimumGsaVersion =
            ConfigFlag.ofInteger("auth_coffee_voice_unlock_minimum_gsa_version", 300402000);

    public static ConfigFlag authMagicIsPhonePositionTrustletEnabled =
            ConfigFlag.ofBoolean("auth_magic_is_phone_position_trustlet_enabled", false);

    public static ConfigFlag authMagicPublishToContextManagerEnabled =
            ConfigFlag.ofBoolean("auth_magic_publish_to_context_manager_enabled", false);

    public static ConfigFlag authMagicTrustEvaluationThreshold =
            ConfigFlag.ofDouble("auth_magic_trust_evaluation_threshold", 0.9);

    /**
     * Here the cast binds to 24 alone, so the multiplication runs in long arithmetic; the result
     * is again 86,400,000, which is 24 hours if read as milliseconds.
     */
    public static ConfigFlag authMagicTrustExpirationIntervalMillis =
            ConfigFlag.ofLong("auth_magic_trust_expiration_interval_millis", (long) 24 * 3_600_000);

    public static ConfigFlag authMagicOffPersonDurationThresholdSeconds =
            ConfigFlag.ofLong("auth_magic_off_person_duration_threshold_seconds", 0L);

    /**
     * 300_000L is five minutes if read as milliseconds, which is the unit the key's suffix names.
     */
    public static ConfigFlag authMagicActivityDetectionTimeoutMillis =
            ConfigFlag.ofLong("auth_magic_activity_detection_timeout_millis", 300_000L);

    /**
     * The long cast applies to 14 first, so 14 * 24 * 3_600 is computed in long and equals
     * 1,209,600, which is 14 days counted in seconds.
     */
    public static ConfigFlag authCronPeriodSecs =
            ConfigFlag.ofLong("auth_cron_period_secs", (long) 14 * 24 * 3_600);

    public static ConfigFlag authEnableFactoryResetProtection =
            ConfigFlag.ofBoolean("auth_enable_factory_reset_protection", true);

    public static ConfigFlag authIsFactoryResetProtectionDataBlockAvailable =
            ConfigFlag.ofBoolean("auth_is_factory_reset_protection_data_block_available", true);

    public static ConfigFlag authCoffeeFetchHomeWorkAddressIntervalMillis =
            ConfigFlag.ofLong("auth_coffee_fetch_home_work_address_interval_millis", (long) 3_600_000);

    public static ConfigFlag authEnableAuthProxy =
            ConfigFlag.ofBoolean("auth_enable_auth_proxy", false);

    public static ConfigFlag authDevicekeyInitializationThresholdSeconds =
            ConfigFlag.ofLong("auth_devicekey_initialization_threshold_seconds", (long) 60);

    public static ConfigFlag authProxyApiaryUrlPattern =
            ConfigFlag.ofString("auth_proxy_apiary_url_pattern",
                    "^https:\\/\\/www\\.googleapis\\.com\\/("
                            + "\\/(?:(?:[a-zA-Z\u00a0-\ud7ff\uf900-\ufdcf"
                            + "\ufdf0-\uffef\\;\\/\\?\\:\\@\\&\\=\\#\\~\\-\\.\\+\\!\\*\\'\\(\\)\\,\\_])"
                            + "|(?:\\%[a-fA-F0-9]{2}))*)?(?:\\b|$)");

    /**
     * From here some flags declare their type argument while neighbouring ones stay raw, so the
     * compiler checks the value type only for the typed ones.
     */
    public static ConfigFlag<Boolean> authzenEnable = ConfigFlag.ofBoolean("authzen_enable", false);

    public static ConfigFlag authzenUiTestEnable = ConfigFlag.ofBoolean("authzen_ui_test_enable", false);

    public static ConfigFlag<String> authzenCryptauthServerUrl =
            ConfigFlag.ofString("authzen_cryptauth_server_url", "https://www.googleapis.com/");

    public static ConfigFlag<String> authzenCryptauthScope =
            ConfigFlag.ofString("authzen_cryptauth_scope", "https://www.googleapis.com/auth/cryptauth");

    public static ConfigFlag authzenGcmUpstreamAddress =
            ConfigFlag.ofString("authzen_gcm_upstream_address", "authzen");

    /**
     * Both integer defaults in this group are 1, and both flags are typed as Integer.
     */
    public static ConfigFlag<Integer> authzenEncryptionKeyValidityPeriodMonths =
            ConfigFlag.ofInteger("authzen_encryption_key_validity_period_months", 1);

    public static ConfigFlag<Integer> authzenSendMethods =
            ConfigFlag.ofInteger("authzen_send_methods", 1);

    public static ConfigFlag<Boolean> authzenPullEnable = ConfigFlag.ofBoolean("authzen_pull_enable", false);

    public static ConfigFlag authReauthCheckPackage = ConfigFlag.ofBoolean("auth_reauth_check_package",
            false);

    public static ConfigFlag authReauthSyncPeriod = ConfigFlag.ofLong("auth_reauth_sync_period",
            565200L);
}
