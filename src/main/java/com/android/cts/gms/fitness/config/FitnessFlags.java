/*
 * Declares the fitness configuration as static ConfigFlag fields. Each field is built by
 * ConfigFlag.of from a key string and a default value whose type (String, Integer, Long, Float or
 * boolean) matches what readers cast it to. PackageFilterPolicy, for example, reads
 * WEARABLE_AUTH_SKIP_CHECK_PACKAGES through get() and casts the result to String. Unit suffixes in
 * the names tell how to read the numbers, and several Long defaults are computed with TimeUnit.
 * Some String defaults use the separators that ConfigParser splits on.
 */
package com.android.cts.gms.fitness.config;

import com.android.cts.gms.common.flags.ConfigFlag;

import java.util.concurrent.TimeUnit;

public final class FitnessFlags {
    public static final ConfigFlag SERVER_URL = ConfigFlag.of("fitness.fitness_server_url", "https://www.googleapis.com");

    /**
     * Both API path defaults begin with a slash, so each can be appended to a base URL that has no
     * trailing slash, as the SERVER_URL default has none.
     */
    public static final ConfigFlag SERVER_API_PATH = ConfigFlag.of("fitness.fitness_server_api_path", "/fitness/v0");

    public static final ConfigFlag SERVER_FIRST_PARTY_API_PATH = ConfigFlag.of("fitness.fitness_server_first_party_api_path", "/fitness/v0firstparty");

    /**
     * 30000 ms equals 30 seconds.
     */
    public static final ConfigFlag SERVER_TIMEOUT_MS = ConfigFlag.of("fitness.fitness_server_timeout_ms", Integer.valueOf(30000));

    public static final ConfigFlag SERVER_RETRY = ConfigFlag.of("fitness.fitness_server_retry", Integer.valueOf(1));

    public static final ConfigFlag SERVER_BACKOFF_MULTIPLIER = ConfigFlag.of("fitness.fitness_server_backoff_multiplier", Float.valueOf(1.0F));

    /**
     * This and APIARY_TRACE default to empty strings.
     */
    public static final ConfigFlag BACKEND_OVERRIDE = ConfigFlag.of("fitness.fitness_backend_override", "");

    public static final ConfigFlag APIARY_TRACE = ConfigFlag.of("fitness.apiary_trace", "");

    public static final ConfigFlag SCOPE = ConfigFlag.of("fitness.scope", "https://www.googleapis.com/auth/fitness");

    public static final ConfigFlag DOWN_SYNC_ENABLED = ConfigFlag.of("fitness.down_sync_enabled", true);

    /**
     * 3600 seconds is one hour. SYNC_BAD_NETWORK_INTERVAL_SECONDS at 43200 seconds is twelve
     * hours, twelve times as long.
     */
    public static final ConfigFlag SYNC_INTERVAL_SECONDS = ConfigFlag.of("fitness.sync_interval_seconds", Integer.valueOf(3600));

    public static final ConfigFlag SYNC_BAD_NETWORK_INTERVAL_SECONDS = ConfigFlag.of("fitness.sync_bad_network_interval_seconds", Integer.valueOf(43200));

    public static final ConfigFlag UPLOAD_SYNC_LIMIT = ConfigFlag.of("fitness.upload_sync_limit", Integer.valueOf(500));

    public static final ConfigFlag ALWAYS_SYNC_SOURCES = ConfigFlag.of("fitness.always_sync_sources", true);

    public static final ConfigFlag USE_HMM_FOR_ACTIVITIES = ConfigFlag.of("fitness.use_hmm_for_activities", true);

    public static final ConfigFlag PREFER_PHONE_FOR_ACTIVITIES = ConfigFlag.of("fitness.prefer_phone_for_activities", true);

    public static final ConfigFlag USE_HMM_FOR_WEARABLES_ACTIVITIES = ConfigFlag.of("fitness.use_hmm_for_wearables_activities", true);

    /**
     * TimeUnit.MINUTES.toSeconds(10L) evaluates to 600, so this default is ten minutes expressed
     * in seconds. MAX_TILT_GAP_SECS works the same way and gives 60.
     */
    public static final ConfigFlag MAX_SEGMENT_SAMPLE_GAP_SECS = ConfigFlag.of("fitness.max_segment_sample_gap_secs", Long.valueOf(TimeUnit.MINUTES.toSeconds(10L)));

    public static final ConfigFlag MAX_TILT_GAP_SECS = ConfigFlag.of("fitness.max_tilt_gap_secs", Long.valueOf(TimeUnit.MINUTES.toSeconds(1L)));

    public static final ConfigFlag MAX_DATA_POINTS_PER_DATA_SOURCE = ConfigFlag.of("fitness.max_data_points_per_data_source", Integer.valueOf(100000));

    /**
     * 24 hours is one day, against the 10 days of MAX_CHANGELOG_DAYS.
     */
    public static final ConfigFlag SYNC_BACKFILL_HOURS = ConfigFlag.of("fitness.sync_backfill_hours", Integer.valueOf(24));

    public static final ConfigFlag MAX_CHANGELOG_DAYS = ConfigFlag.of("fitness.max_changelog_days", Integer.valueOf(10));

    /**
     * 43200 seconds is twelve hours, the same as the bad-network sync interval. The cache default
     * below, 300 seconds, is five minutes.
     */
    public static final ConfigFlag DATA_STORE_TRIM_INTERVAL_SECS = ConfigFlag.of("fitness.data_store_trim_interval_secs", Integer.valueOf(43200));

    public static final ConfigFlag MAX_DATA_STORE_CACHE_SECS = ConfigFlag.of("fitness.max_data_store_cache_secs", Integer.valueOf(300));

    /**
     * 7200 seconds is two hours.
     */
    public static final ConfigFlag AGGREGATE_INTERVAL_SECS = ConfigFlag.of("fitness.aggregate_interval_secs", Integer.valueOf(7200));

    public static final ConfigFlag AGGREGATE_MIN_AGE = ConfigFlag.of("fitness.aggregate_min_age", Integer.valueOf(3600));

    /**
     * 2592000 is exactly 30 times the 86400 of AGGREGATE_MAX_PERIOD, and AGGREGATE_MIN_AGE's 3600
     * is 1/24 of 86400. These three names state no unit.
     */
    public static final ConfigFlag AGGREGATE_MAX_LOOKBACK = ConfigFlag.of("fitness.aggregate_max_lookback", Integer.valueOf(2592000));

    public static final ConfigFlag AGGREGATE_MAX_PERIOD = ConfigFlag.of("fitness.aggregate_max_period", Integer.valueOf(86400));

    /**
     * 604800 seconds is seven days and the refresh default of 1800 seconds is 30 minutes, so the
     * refresh period is 1/336 of the expiry period.
     */
    public static final ConfigFlag AUTH_CACHE_EXPIRE_SECS = ConfigFlag.of("fitness.auth_cache_expire_secs", Integer.valueOf(604800));

    public static final ConfigFlag AUTH_CACHE_REFRESH_SECS = ConfigFlag.of("fitness.auth_cache_refresh_secs", Integer.valueOf(1800));

    /**
     * Holds comma-separated package names. PackageFilterPolicy splits this on commas and compares
     * each entry exactly with the caller's package, so the empty default exempts no package.
     */
    public static final ConfigFlag WEARABLE_AUTH_SKIP_CHECK_PACKAGES = ConfigFlag.of("fitness.wearable_auth_skip_check_packages", "");

    public static final ConfigFlag USE_BUCKET_CACHE = ConfigFlag.of("fitness.use_bucket_cache", true);

    /**
     * 3600 seconds is one hour.
     */
    public static final ConfigFlag MAX_INVALIDATION_DELTA_FOR_CUMULATIVE_SECS = ConfigFlag.of("fitness.max_invalidation_delta_for_cumulative_secs", Integer.valueOf(3600));

    public static final ConfigFlag USE_WRITE_AHEAD_LOGGING = ConfigFlag.of("fitness.use_write_ahead_logging", true);

    public static final ConfigFlag ENABLE_WEARABLE_ADAPTER = ConfigFlag.of("fitness.enable_wearable_adapter", false);

    /**
     * The running default of 170 equals the running value in ESTIMATED_CADENCES, while this
     * walking default of 40 differs from that flag's 100.
     */
    public static final ConfigFlag WEARABLE_WALKING_CADENCE = ConfigFlag.of("fitness.wearable_walking_cadence", Integer.valueOf(40));

    public static final ConfigFlag WEARABLE_RUNNING_CADENCE = ConfigFlag.of("fitness.wearable_running_cadence", Integer.valueOf(170));

    /**
     * 1800 seconds is 30 minutes, 30 times the 60-second minimum in
     * WEARABLE_MIN_SYNC_INTERVAL_SECS.
     */
    public static final ConfigFlag WEARABLE_SYNC_INTERVAL_SECS = ConfigFlag.of("fitness.wearable_sync_interval_secs", Integer.valueOf(1800));

    public static final ConfigFlag WEARABLE_MIN_SYNC_INTERVAL_SECS = ConfigFlag.of("fitness.wearable_min_sync_interval_secs", Integer.valueOf(60));

    public static final ConfigFlag WEARABLE_WAIT_TIME_SECS = ConfigFlag.of("fitness.wearable_wait_time_secs", Integer.valueOf(10));

    public static final ConfigFlag EXPOSE_WEARABLE_ACTIVITY_RECOGNITION = ConfigFlag.of("fitness.expose_wearable_activity_recognition", false);

    public static final ConfigFlag USE_SOFT_STEP_COUNTER = ConfigFlag.of("fitness.use_soft_step_counter", false);

    /**
     * At 10 samples a second, the 3000 ms window spans 30 samples and the 500 ms delay spans 5.
     */
    public static final ConfigFlag SOFTPEDOMETER_SAMPLES_PER_SEC = ConfigFlag.of("fitness.softpedometer_samples_per_sec", Integer.valueOf(10));

    public static final ConfigFlag SOFTPEDOMETER_WINDOW_SIZE_MS = ConfigFlag.of("fitness.softpedometer_window_size_ms", Integer.valueOf(3000));

    public static final ConfigFlag SOFTPEDOMETER_DELAY_MS = ConfigFlag.of("fitness.softpedometer_delay_ms", Integer.valueOf(500));

    /**
     * The key spells out the unit, meters per second squared, that the field name leaves off.
     */
    public static final ConfigFlag SOFTPEDOMETER_PEAK_THRESHOLD = ConfigFlag.of("fitness.softpedometer_peak_threshold_meters_per_sec_sq", Float.valueOf(0.8F));

    /**
     * The four SHAREABLE_* flags all default to empty strings.
     */
    public static final ConfigFlag SHAREABLE_DATA_PARTNERS = ConfigFlag.of("fitness.shareable_data_partners", "");

    public static final ConfigFlag SHAREABLE_READ_SCOPES = ConfigFlag.of("fitness.shareable_read_scopes", "");

    public static final ConfigFlag SHAREABLE_READ_WRITE_SCOPES = ConfigFlag.of("fitness.shareable_read_write_scopes", "");

    public static final ConfigFlag SHAREABLE_DATA_SCHEMA = ConfigFlag.of("fitness.shareable_data_schema", "");

    /**
     * TimeUnit.MINUTES.toMillis(1L) is 60000 ms, one minute.
     */
    public static final ConfigFlag DATABASE_INSERT_BATCH_MAX_DELAY_MS = ConfigFlag.of("fitness.database_insert_batch_max_delay_ms", Long.valueOf(TimeUnit.MINUTES.toMillis(1L)));

    public static final ConfigFlag DATABASE_FAIL_ON_TRANSIENT_EXCEPTION = ConfigFlag.of("fitness.database_fail_on_transient_exception", false);

    public static final ConfigFlag DATABASE_FAIL_ON_RUNTIME_EXCEPTION = ConfigFlag.of("fitness.database_fail_on_runtime_exception", false);

    public static final ConfigFlag HRM_ENABLE_WATCH_SUBSCRIPTIONS = ConfigFlag.of("fitness.hrm_enable_watch_subscriptions", true);

    public static final ConfigFlag HRM_ENABLE_WATCH_ECG_SUBSCRIPTIONS = ConfigFlag.of("fitness.hrm_enable_watch_ecg_subscriptions", false);

    public static final ConfigFlag HRM_ENABLE_PHONE_SUBSCRIPTIONS = ConfigFlag.of("fitness.hrm_enable_phone_subscriptions", false);

    public static final ConfigFlag BLE_REQUEST_TIMEOUT = ConfigFlag.of("fitness.ble_request_timeout", Integer.valueOf(15));

    /**
     * TimeUnit gives 1,000,000 microseconds here, which is one second, and 2,000,000 microseconds,
     * two seconds, for each of the three measurement timings below.
     */
    public static final ConfigFlag BLE_SUBSCRIBE_TIMING_US = ConfigFlag.of("fitness.ble_subscribe_timing_us", Long.valueOf(TimeUnit.SECONDS.toMicros(1L)));

    public static final ConfigFlag BLE_CSC_MEASUREMENT_TIMING_US = ConfigFlag.of("fitness.ble_csc_measurement_timing_us", Long.valueOf(TimeUnit.SECONDS.toMicros(2L)));

    public static final ConfigFlag BLE_HEART_RATE_MEASUREMENT_TIMING_US = ConfigFlag.of("fitness.ble_heart_rate_measurement_timing_us", Long.valueOf(TimeUnit.SECONDS.toMicros(2L)));

    public static final ConfigFlag BLE_RSC_MEASUREMENT_TIMING_US = ConfigFlag.of("fitness.ble_rsc_measurement_timing_us", Long.valueOf(TimeUnit.SECONDS.toMicros(2L)));

    public static final ConfigFlag BLE_USE_AUTO_CONNECT = ConfigFlag.of("fitness.ble_use_auto_connect", true);

    public static final ConfigFlag ACCURACY_MULTIPLIER_FACTOR = ConfigFlag.of("fitness.accuracy_multiplier_factor", Integer.valueOf(1));

    public static final ConfigFlag DEFAULT_SAMPLING_RATE_RULES_REGISTRATION = ConfigFlag.of("fitness.default_sampling_rate_rules_registration", "");

    /**
     * TimeUnit gives 10,000,000 microseconds (ten seconds) for registration and 180,000,000
     * microseconds (three minutes) for subscription. The matching *_RULES_* flags default to empty
     * strings.
     */
    public static final ConfigFlag DEFAULT_SAMPLING_RATE_REGISTRATION = ConfigFlag.of("fitness.default_sampling_rate_registration", Long.valueOf(TimeUnit.SECONDS.toMicros(10L)));

    public static final ConfigFlag DEFAULT_SAMPLING_RATE_RULES_SUBSCRIPTION = ConfigFlag.of("fitness.default_sampling_rate_rules_subscription", "");

    public static final ConfigFlag DEFAULT_SAMPLING_RATE_SUBSCRIPTION = ConfigFlag.of("fitness.default_sampling_rate_subscription", Long.valueOf(TimeUnit.MINUTES.toMicros(3L)));

    /**
     * Uses the '|' and '=' layout of ConfigParser.parseKeyValuePairs, and its values are plain
     * integers of the kind IntegerParser reads.
     */
    public static final ConfigFlag ESTIMATED_CADENCES = ConfigFlag.of("fitness.estimated_cadences", "walking=100|running=170");

    /**
     * Uses the comma layout that ConfigParser.parseSet reads; this default splits into the two
     * entries in_vehicle and biking.
     */
    public static final ConfigFlag NO_STEP_ACTIVITIES = ConfigFlag.of("fitness.no_step_activities", "in_vehicle,biking");

    /**
     * Also uses '|' and '=', but each value holds a comma-separated pair. parseKeyValuePairs
     * yields walking→"30,240" and running→"80,360", and each value needs a further comma split
     * before its numbers can go through Integer.valueOf.
     */
    public static final ConfigFlag MIN_MAX_CADENCES = ConfigFlag.of("fitness.min_max_cadences", "walking=30,240|running=80,360");

    /**
     * 30 and 360 equal the lowest walking bound and the highest running bound in MIN_MAX_CADENCES.
     */
    public static final ConfigFlag MIN_STEP_CADENCE = ConfigFlag.of("fitness.min_step_cadence", Integer.valueOf(30));

    public static final ConfigFlag MAX_STEP_CADENCE = ConfigFlag.of("fitness.max_step_cadence", Integer.valueOf(360));

    public static final ConfigFlag ENABLE_DISTANCE_FROM_STEPS_TRANSFORMATION = ConfigFlag.of("enable_distance_from_steps_transformation", true);

    public static final ConfigFlag WALKING_STRIDE_ESTIMATION_SLOPE = ConfigFlag.of("fitness.walking_stride_estimation_slope", Float.valueOf(0.368F));

    public static final ConfigFlag WALKING_STRIDE_ESTIMATION_BASE = ConfigFlag.of("fitness.walking_stride_estimation_base", Float.valueOf(0.129F));

    public static final ConfigFlag RUNNING_STRIDE_ESTIMATION_SLOPE = ConfigFlag.of("fitness.running_stride_estimation_slope", Float.valueOf(0.6F));

    public static final ConfigFlag RUNNING_STRIDE_ESTIMATION_BASE = ConfigFlag.of("fitness.running_stride_estimation_base", Float.valueOf(1.2F));

    public static final ConfigFlag MIN_STRIDE_METERS = ConfigFlag.of("fitness.min_stride_meters", Float.valueOf(0.0F));

    public static final ConfigFlag MAX_STRIDE_METERS = ConfigFlag.of("fitness.max_stride_meters", Float.valueOf(5.0F));

    public static final ConfigFlag MIN_ESTIMATED_DISTANCE_DELTA = ConfigFlag.of("fitness.min_estimated_distance_delta", Float.valueOf(0.6F));

    public static final ConfigFlag MAX_VALID_FUTURE_DELTA_MS = ConfigFlag.of("fitness.max_valid_future_delta_ms", Long.valueOf(-1L));

    public static final ConfigFlag MAX_VALID_PAST_DELTA_MS = ConfigFlag.of("fitness.max_valid_past_delta_ms", Long.valueOf(-1L));

    public static final ConfigFlag MAX_VALID_COUNT_DELTA = ConfigFlag.of("fitness.max_valid_count_delta", Integer.valueOf(1000));

    /**
     * 60 seconds is one minute. The sensor offset default below, 180 seconds, is three minutes.
     */
    public static final ConfigFlag MAX_CUMULATIVE_BATCH_SECS = ConfigFlag.of("fitness.max_cumulative_batch_secs", Integer.valueOf(60));

    public static final ConfigFlag MAX_VALID_SENSOR_OFFSET_SECS = ConfigFlag.of("fitness.max_valid_sensor_offset_secs", Integer.valueOf(180));

    public static final ConfigFlag ANALYTICS_TRACKING_ID = ConfigFlag.of("fitness.analytics_tracking_id", "UA-00000000-0");

    public static final ConfigFlag ANALYTICS_SAMPLING_RATE_PERCENT = ConfigFlag.of("fitness.analytics_sampling_rate_percent", Float.valueOf(100.0F));

    public static final ConfigFlag SHOW_NOTIFICATIONS_FOR_BACKGROUND_TASKS = ConfigFlag.of("fitness.show_notifications_for_background_tasks", false);

    public static final ConfigFlag ENABLE_DEBUG_INTENT_SERVICE = ConfigFlag.of("fitness.enable_debug_intent_service", false);

    public static final ConfigFlag MIN_LOCATION_DELTA_METERS = ConfigFlag.of("fitness.min_location_delta_meters", Float.valueOf(5.0F));

    public static final ConfigFlag MIN_SPEED_METERS_PER_SEC = ConfigFlag.of("fitness.min_speed_meters_per_sec", Float.valueOf(0.5F));

    public static final ConfigFlag USE_TELEPORT_FILTER = ConfigFlag.of("fitness.use_teleport_filter", true);

    /**
     * TimeUnit.MINUTES.toMicros(1L) is 60,000,000 microseconds, one minute.
     */
    public static final ConfigFlag FASTEST_LOCATION_INTERVAL_MICROS = ConfigFlag.of("fitness.fastest_location_interval_micros", Long.valueOf(TimeUnit.MINUTES.toMicros(1L)));

    public static final ConfigFlag PREFER_THIRD_PARTY_DISTANCE_DELTA = ConfigFlag.of("fitness.prefer_third_party_distance_delta", true);

    public static final ConfigFlag PREFER_LOCAL_STEP_DELTA = ConfigFlag.of("fitness.prefer_local_step_delta", false);

    public static final ConfigFlag READ_BEHIND_SECS_LOCAL_STEP_DELTA = ConfigFlag.of("fitness.read_behind_secs_local_step_delta", Integer.valueOf(0));

    /**
     * Uses the same seven-day and 30-minute pair as the AUTH_CACHE_* flags.
     */
    public static final ConfigFlag SUPPORTED_ACCOUNT_CACHE_EXPIRE_SECS = ConfigFlag.of("fitness.supported_account_cache_expire_secs", Integer.valueOf(604800));

    public static final ConfigFlag SUPPORTED_ACCOUNT_CACHE_REFRESH_SECS = ConfigFlag.of("fitness.supported_account_cache_refresh_secs", Integer.valueOf(1800));

    /**
     * This field and every later one are static but not final, so code can assign them a different
     * ConfigFlag, whereas every field above is final.
     */
    public static ConfigFlag APIARY_CACHE_ENABLED = ConfigFlag.of("fitness.apiary_cache_enabled", false);

    public static ConfigFlag APIARY_VERBOSE_LOGGING = ConfigFlag.of("fitness.apiary_verbose_logging", true);

    /**
     * 60000 ms is one minute.
     */
    public static ConfigFlag CLIENT_CONTEXT_MIN_DELAY_BETWEEN_CLEAR_AND_UPDATE_MS = ConfigFlag.of("fitness.client_context_min_delay_between_clear_and_update_ms", Long.valueOf(60000L));

    public static ConfigFlag ENABLE_LOCATION_DOWNSAMPLING = ConfigFlag.of("fitness.enable_location_downsampling", true);

    public static ConfigFlag ENABLE_PRUNED_DISTANCE = ConfigFlag.of("fitness.enable_pruned_distance", false);

    public static ConfigFlag ENABLE_DISTANCE_FROM_LOCATION_TRANSFORMATION = ConfigFlag.of("fitness.enable_distance_from_location_transformation", false);

    public static ConfigFlag ENABLE_CALORIES_COMPUTATION = ConfigFlag.of("fitness.enable_calories_computation", false);

    public static ConfigFlag DEFAULT_USER_AGE = ConfigFlag.of("fitness.default_user_age", Float.valueOf(30.0F));

    public static ConfigFlag DEFAULT_USER_HEIGHT = ConfigFlag.of("fitness.default_user_height", Float.valueOf(1.62F));

    public static ConfigFlag DEFAULT_USER_WEIGHT_KG = ConfigFlag.of("fitness.default_user_weight_kg", Float.valueOf(64.0F));

    public static ConfigFlag DEFAULT_S_PARAMETER = ConfigFlag.of("fitness.default_s_parameter", Float.valueOf(-78.0F));

    public FitnessFlags() {
    }
}
