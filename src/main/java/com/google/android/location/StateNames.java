/*
 * Declares the location module's configuration flags as static fields, each built once at class
 * initialization by ConfigFlag.create from a key under the "location:" prefix and a typed default.
 * Durations are milliseconds, mostly derived through TimeUnit, while fractions, percentages, radii
 * and counts are boxed Float or Integer values. Two private fields assemble the default for the
 * user-data whitelist flag. Static initializers run in textual order, so any helper field must
 * stay above the flags that read it.
 */
package com.google.android.location;

import com.android.cts.gms.common.config.ConfigFlag;
import com.android.cts.gms.location.places.UserDataType;

import java.util.concurrent.TimeUnit;

public class StateNames {
	public static final ConfigFlag analyticsEnabled = ConfigFlag.create(
			"location:analytics_enabled", false);
	/**
	 * The default is a non-empty placeholder string rather than null.
	 */
	public static final ConfigFlag userDomain = ConfigFlag.create(
			"location:user_domain", "unknown");
	public static final ConfigFlag placesLogToPlaylog = ConfigFlag.create(
			"location:places_log_to_playlog", true);
	public static final ConfigFlag placesLogApiCalls = ConfigFlag.create(
			"location:places_log_api_calls", true);
	public static final ConfigFlag placesLogMethodCalls = ConfigFlag.create(
			"location:places_log_method_calls", true);
	public static final ConfigFlag placesLogPlacePicker = ConfigFlag.create(
			"location:places_log_place_picker", true);
	/**
	 * TimeUnit.MINUTES.toMillis(2L) gives 120000; the boxed type passed in picks the create
	 * overload, so changing Long to Integer here changes which overload runs.
	 */
	public static final ConfigFlag placesSensorsLoggingIntervalMsec = ConfigFlag
			.create("location:places_sensors_logging_interval_msec", Long
					.valueOf(TimeUnit.MINUTES.toMillis(2L)));
	public static final ConfigFlag placesEnableImplicitLoggingLocation = ConfigFlag
			.create("location:places_enable_implicit_logging_location", true);
	public static final ConfigFlag placesEnableImplicitLoggingWifi = ConfigFlag
			.create("location:places_enable_implicit_logging_wifi", true);
	/**
	 * The deadline of 60000 ms and the retry interval below of 10000 ms give six retry periods
	 * within one deadline.
	 */
	public static final ConfigFlag placesGetLocationDeadlineMsec = ConfigFlag
			.create("location:places_get_location_deadline_msec", Long
					.valueOf(TimeUnit.MINUTES.toMillis(1L)));
	public static final ConfigFlag placesGetLocationRetryIntervalMsec = ConfigFlag
			.create("location:places_get_location_retry_interval_msec", Long
					.valueOf(TimeUnit.SECONDS.toMillis(10L)));
	/**
	 * This is a fraction on a 0 to 1 scale, so 0.01F means one in a hundred; the sampling rate
	 * further down is instead in percent, where 100.0F is the full amount.
	 */
	public static final ConfigFlag placesSearchQueryLoggingFraction = ConfigFlag
			.create("location:places_search_query_logging_fraction", Float
					.valueOf(0.01F));
	public static final ConfigFlag placesWhitelistedPartners = ConfigFlag.create(
			"location:places_whitelisted_partners", "");
	public static final ConfigFlag placesAddApiaryInfo = ConfigFlag.create(
			"location:places_add_apiary_info", true);
	/**
	 * A fraction of 1.0F is the top of the 0 to 1 scale.
	 */
	public static final ConfigFlag placesLatencyCollectionFraction = ConfigFlag
			.create("location:places_latency_collection_fraction", Float
					.valueOf(1.0F));
	public static final ConfigFlag placesPlacePickerUserBehaviorCollectionFraction = ConfigFlag
			.create("location:places_place_picker_user_behavior_collection_fraction",
					Float.valueOf(1.0F));
	public static final ConfigFlag locationAnalyticsTrackingId = ConfigFlag.create(
			"location:location_analytics_tracking_id", "UA-XXXXXXXX-1");
	public static final ConfigFlag placesAnalyticsTrackingId = ConfigFlag.create(
			"location:places_analytics_tracking_id", "UA-XXXXXXXX-2");
	/**
	 * Percent scale: 100.0F here corresponds to 1.0F on the fraction flags above.
	 */
	public static final ConfigFlag placesAnalyticsSamplingRatePercent = ConfigFlag
			.create("location:places_analytics_sampling_rate_percent", Float
					.valueOf(100.0F));
	/**
	 * The key uses "places:" with a colon, unlike the underscore form of its siblings, so lookups
	 * must spell it exactly as written.
	 */
	public static final ConfigFlag placesUseWifiPlaceCache = ConfigFlag.create(
			"location:places:use_wifi_place_cache", false);
	/**
	 * The defaults are in meters: 100 for the place radius and 1000 for the refresh radius below,
	 * a ratio of ten.
	 */
	public static final ConfigFlag placesDefaultNearbyAlertPlaceRadiusMeters = ConfigFlag
			.create("location:places_default_nearby_alert_place_radius_meters", Float
					.valueOf(100.0F));
	public static final ConfigFlag placesDefaultNearbyAlertRefreshRadiusMeters = ConfigFlag
			.create("location:places_default_nearby_alert_refresh_radius_meters",
					Float.valueOf(1000.0F));
	/**
	 * These interval defaults are boxed Integer, not Long: 1200000 ms is 20 minutes for no-power
	 * and low-power, 300000 ms is 5 minutes for balanced, and 20000 ms is 20 seconds for high
	 * power.
	 */
	public static final ConfigFlag placesLocationRequestNoPowerIntervalMillis = ConfigFlag
			.create("location:places_location_request_no_power_interval_millis",
					Integer.valueOf(1200000));
	public static final ConfigFlag placesLocationRequestLowPowerIntervalMillis = ConfigFlag
			.create("location:places_location_request_low_power_interval_millis",
					Integer.valueOf(1200000));
	public static final ConfigFlag placesLocationRequestBalancedPowerIntervalMillis = ConfigFlag
			.create("location:places_location_request_balanced_power_interval_millis",
					Integer.valueOf(300000));
	public static final ConfigFlag placesLocationRequestHighPowerIntervalMillis = ConfigFlag
			.create("location:places_location_request_high_power_interval_millis",
					Integer.valueOf(20000));
	/**
	 * 5000 ms, also boxed as Integer.
	 */
	public static final ConfigFlag placesBleBatchIntervalMillis = ConfigFlag
			.create("location:places_ble_batch_interval_millis",
					Integer.valueOf(5000));
	/**
	 * The three per-request and per-package limits below all default to 10.
	 */
	public static final ConfigFlag placesMaxNumberIdsInBackgroundTrackingRequest = ConfigFlag
			.create("location:places_max_number_ids_in_background_tracking_request",
					Integer.valueOf(10));
	public static final ConfigFlag placesMaxNumberOfPlacesSubscriptionsPerPackage = ConfigFlag
			.create("location:places_max_number_of_places_subscriptions_per_package",
					Integer.valueOf(10));
	public static final ConfigFlag placesMaxNumberOfNearbyAlertsPerPackage = ConfigFlag
			.create("location:places_max_number_of_nearby_alerts_per_package",
					Integer.valueOf(10));
	/**
	 * Declared without final, unlike most flags here, so the field itself can be reassigned at
	 * runtime.
	 */
	public static ConfigFlag personalizedPlacesServerUrl = ConfigFlag.create(
			"location:personalized_places_server_url",
			"https://www.googleapis.com");
	public static ConfigFlag personalizedPlacesServerEnabled = ConfigFlag.create(
			"location:personalized_places_server_enabled", true);
	public static ConfigFlag personalizedPlacesApiPath = ConfigFlag
			.create("location:personalized_places_api_path",
					"/locationmessaging/v2beta/locationPlatform/");
	public static ConfigFlag personalizedPlacesAuthScope = ConfigFlag.create(
			"location:personalized_places_auth_scope",
			"https://www.googleapis.com/auth/offers.lmp");
	/**
	 * Read during class initialization; it must stay above userDataWhiteListPackages, since an
	 * initializer cannot refer by simple name to a static field declared after it.
	 */
	private static final int userDataWhiteListVersion = UserDataType.MAPS_USER_DATA.g;
	// Entries are "package:userDataType", comma separated.
	private static final String userDataWhiteListPackages = "com.google.android.apps.maps:"
			+ userDataWhiteListVersion
			+ ",com.google.android.apps.gmm:"
			+ userDataWhiteListVersion
			+ ",com.google.android.apps.gmm.fishfood:"
			+ userDataWhiteListVersion
			+ ",com.google.android.apps.gmm.dev:"
			+ userDataWhiteListVersion + ",";
	/**
	 * The helper string ends with a comma, so appending the last entry keeps the list well formed,
	 * for example "...gmm.dev:" plus the version, then ",com.google.android.keep:6"; that last
	 * entry carries a literal 6 rather than userDataWhiteListVersion.
	 */
	public static final ConfigFlag personalizedPlacesUserDataWhiteList = ConfigFlag
			.create("location:personalized_places_user_data_white_list",
					userDataWhiteListPackages
							+ "com.google.android.keep:6");
	/**
	 * 0.9F and the 0.02F below share a 0 to 1 scale.
	 */
	public static final ConfigFlag flpBatteryThresholdFullPower = ConfigFlag.create(
			"location:flp_battery_threshold_full_power", Float.valueOf(0.9F));
	public static final ConfigFlag flpBatteryThresholdHysteresis = ConfigFlag
			.create("location:flp_battery_threshold_hysteresis", Float
					.valueOf(0.02F));
	/**
	 * Still created and registered like the other flags, despite being deprecated.
	 */
	@Deprecated
	public static final ConfigFlag flpEnableHalDebug = ConfigFlag.create(
			"location:flp_enable_hal_debug", false);
	public static final ConfigFlag flpHalMode = ConfigFlag.create(
			"location:flp_hal_mode", Integer.valueOf(6));
	/**
	 * The background and foreground lists below hold the same six comma-separated board
	 * identifiers but are separate flags, so overriding one leaves the other unchanged.
	 */
	public static final ConfigFlag flpHalBoardBackgroundWhitelist = ConfigFlag
			.create("location:flp_hal_board_background_whitelist",
					"MSM8226,MSM8974,MSM8994,MSM8610,APQ8084,MSM8084");
	public static final ConfigFlag flpHalBoardForegroundWhitelist = ConfigFlag
			.create("location:flp_hal_board_foreground_whitelist",
					"MSM8226,MSM8974,MSM8994,MSM8610,APQ8084,MSM8084");
	/**
	 * 10 minutes is 600000 ms; the pulse below is 15 seconds, or 15000 ms.
	 */
	public static final ConfigFlag flpLowPowerGpsMinIntervalMs = ConfigFlag.create(
			"location:flp_low_power_gps_min_interval_ms", Long
					.valueOf(TimeUnit.MINUTES.toMillis(10L)));
	public static final ConfigFlag flpLowPowerGpsPulseMs = ConfigFlag.create(
			"location:flp_low_power_gps_pulse_ms", Long
					.valueOf(TimeUnit.SECONDS.toMillis(15L)));
	/**
	 * A delay of 0 ms as a boxed Long.
	 */
	public static final ConfigFlag flpInitialPulseDelayMs = ConfigFlag.create(
			"location:flp_initial_pulse_delay_ms", Long.valueOf(0L));
	/**
	 * 30 seconds, or 30000 ms, double the low-power pulse.
	 */
	public static final ConfigFlag flpHighPowerGpsPulseMs = ConfigFlag.create(
			"location:flp_high_power_gps_pulse_ms", Long
					.valueOf(TimeUnit.SECONDS.toMillis(30L)));
	/**
	 * 6 minutes is 360000 ms.
	 */
	public static final ConfigFlag flpSmdIntervalThresholdMs = ConfigFlag.create(
			"location:flp_smd_interval_threshold_ms", Long
					.valueOf(TimeUnit.MINUTES.toMillis(6L)));
	public static final ConfigFlag disableGpsWhenInjected = ConfigFlag.create(
			"location:disable_gps_when_injected", true);
	/**
	 * A plain long rather than a flag, 300000 ms, reused as the default of the next flag and
	 * therefore declared above it.
	 */
	public static final long fiveMinutesMillis = TimeUnit.MINUTES.toMillis(5L);
	public static final ConfigFlag flpLowPowerModeMinIntervalMs = ConfigFlag
			.create("location:flp_low_power_mode_min_interval_ms", Long
					.valueOf(fiveMinutesMillis));
	public static final ConfigFlag flpLowPowerModeMinPriority = ConfigFlag.create(
			"location:flp_low_power_mode_min_priority", Integer.valueOf(102));
	/**
	 * 45 seconds is 45000 ms.
	 */
	public static final ConfigFlag flpMinIntervalToPulseGpsMs = ConfigFlag.create(
			"location:flp_min_interval_to_pulse_gps_ms", Long
					.valueOf(TimeUnit.SECONDS.toMillis(45L)));
	/**
	 * The two mode flags below default to Integer 0.
	 */
	public static final ConfigFlag batterySaverMode = ConfigFlag.create(
			"location:battery_saver_mode", Integer.valueOf(0));
	public static final ConfigFlag flpSmallestDisplacementMode = ConfigFlag.create(
			"location:flp_smallestDisplacementMode", Integer.valueOf(0));
	public static final ConfigFlag locationTriggerMode = ConfigFlag.create(
			"location:location_trigger_mode", Integer.valueOf(2));
	/**
	 * A Float on the 0 to 1 scale; 0.4F is two fifths.
	 */
	public static final ConfigFlag locationTriggerFreshPeriodThreshold = ConfigFlag
			.create("location:location_trigger_fresh_period_threshold", Float
					.valueOf(0.4F));
	public static final ConfigFlag enableHardwareGeofencingOlivet = ConfigFlag
			.create("location:enable_hardware_geofencing_olivet", true);
	public static final ConfigFlag flpGeofenceEnableHalDebug = ConfigFlag.create(
			"location:flp_geofence_enable_hal_debug", false);
	public static final ConfigFlag forceHardwareGeofenceWhenAvailable = ConfigFlag
			.create("location:force_hardware_geofence_when_available", false);
	public static final ConfigFlag useHardwareGeofenceWhenUnavailable = ConfigFlag
			.create("location:use_hardware_geofence_when_unavailable", false);
	public static final ConfigFlag placePickerEnableQuerySuggestions = ConfigFlag
			.create("location:place_picker_enable_query_suggestions", true);
	/**
	 * This deadline is a Long of 10000 ms, while the reverse-geocoding deadline below is an
	 * Integer of 1000, so the two defaults differ in boxed type.
	 */
	public static final ConfigFlag placePickerMyLocationDeadline = ConfigFlag
			.create("location:place_picker_my_location_deadline", Long
					.valueOf(TimeUnit.SECONDS.toMillis(10L)));
	public static final ConfigFlag placePickerReverseGeocodingDeadline = ConfigFlag
			.create("location:place_picker_reverse_geocoding_deadline", Integer
					.valueOf(1000));
	/**
	 * At most 20 results by default.
	 */
	public static final ConfigFlag placePickerMaxResults = ConfigFlag
			.create("location:place_picker_max_results", Integer.valueOf(20));
	/**
	 * The server deadline and update interval are both 10000 ms; the expiration below is 30000 ms,
	 * three intervals.
	 */
	public static final ConfigFlag placePickerPlacesServerDeadline = ConfigFlag
			.create("location:place_picker_places_server_deadline", Long
					.valueOf(TimeUnit.SECONDS.toMillis(10L)));
	public static final ConfigFlag placePickerPlacesPlaceUpdatesInterval = ConfigFlag
			.create("location:place_picker_places_place_updates_interval", Long
					.valueOf(TimeUnit.SECONDS.toMillis(10L)));
	public static final ConfigFlag placePickerPlacesPlaceUpdatesExpiration = ConfigFlag
			.create("location:place_picker_places_place_updates_expiration", Long
					.valueOf(TimeUnit.SECONDS.toMillis(30L)));
	/**
	 * Module names are comma separated; this field is also non-final.
	 */
	public static ConfigFlag placeInferenceModuleList = ConfigFlag.create(
			"location:place_inference_module_list",
			"ReverseGeocoding,WifiDecisionTree,BleProximity");
	/**
	 * Version 1, stored as Integer.
	 */
	public static final ConfigFlag placeCacheVersion = ConfigFlag.create(
			"location:place_cache_version", Integer.valueOf(1));
	public static final ConfigFlag placeCacheMemoryCapacity = ConfigFlag.create(
			"location:place_cache_memory_capacity", Integer.valueOf(100));
	/**
	 * With the entries-per-chunk default below, 100 chunks of 10 entries come to 1000, against a
	 * memory capacity of 100.
	 */
	public static final ConfigFlag placeCacheNumChunks = ConfigFlag.create(
			"location:place_cache_num_chunks", Integer.valueOf(100));
	public static final ConfigFlag placeCacheNumEntriesPerChunk = ConfigFlag
			.create("location:place_cache_num_entries_per_chunk", Integer
					.valueOf(10));
	/**
	 * TimeUnit.DAYS.toMillis(1L) gives 86400000 ms.
	 */
	public static final ConfigFlag placeCacheCronJobIntervalMillis = ConfigFlag
			.create("location:place_cache_cron_job_interval_millis", Long
					.valueOf(TimeUnit.DAYS.toMillis(1L)));
	/**
	 * 7 days gives 604800000 ms, seven cron intervals.
	 */
	public static final ConfigFlag placeCacheExpirationMillis = ConfigFlag.create(
			"location:place_cache_expiration_millis", Long
					.valueOf(TimeUnit.DAYS.toMillis(7L)));
	/**
	 * One day, 86400000 ms, the same value as the cron interval above.
	 */
	public static final ConfigFlag placeCacheMinManagingIntervalMillis = ConfigFlag
			.create("location:place_cache_min_managing_interval_millis", Long
					.valueOf(TimeUnit.DAYS.toMillis(1L)));
}
