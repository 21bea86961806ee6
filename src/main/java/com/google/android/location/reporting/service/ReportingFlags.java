/*
 * Declares the tunable settings for location reporting as static ConfigFlag constants, each
 * pairing a key under the shared "user_location_reporting:" prefix with a built-in default.
 * Callers read a flag through its get method, as WorldUpdater does with secondsBetweenSyncs, so
 * the default in this file applies only when the config source has no value for that key. Units
 * are encoded in the field names: millis, seconds or ns for times, meters for distance, and plain
 * counts for throttles and sizes. The dump method prints the stored values that share the key
 * prefix.
 */
package com.google.android.location.reporting.service;

import android.content.ContentResolver;

import com.android.cts.gms.common.config.ConfigFlag;
import com.google.android.gsf.f_2;
import com.google.android.location.LocationFlags;

import java.io.PrintWriter;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Flags to configure the behavior of UserLocationReporting.
 */
public final class ReportingFlags {
  /**
   * Defaults to false, so this stays off unless the config source sets the key.
   */
  public static final ConfigFlag<Boolean> isSupportedGeo =
      ConfigFlag.create("user_location_reporting:is_supported_geo", false);

  /**
   * The default is one comma-separated string with no spaces between entries, eight package names
   * in all. Splitting it into names is left to the callers.
   */
  public static final ConfigFlag<String> optInPackages =
      ConfigFlag.create("user_location_reporting:opt_in_packages",
          "com.google.android.apps.kids.familycompass,"
              + "com.android.cts.gms,"
              + "com.google.android.apps.fitness,"
              + "com.google.android.googlequicksearchbox,"
              + "com.google.android.apps.plus,"
              + "com.google.android.gm,"
              + "com.google.android.apps.maps,"
              + "com.google.android.apps.ridematch");

  /**
   * Package-private, so only code in this package can read it. Like optInPackages, the default is
   * a single comma-joined string of eight package names.
   */
  static final ConfigFlag<String> burstApiPackages =
      ConfigFlag.create("user_location_reporting:burst_api_packages",
          "com.android.cts.gms,"
              + "com.google.android.googlequicksearchbox,"
              + "com.google.android.apps.plus,"
              + "com.google.android.apps.maps,"
              + "com.google.android.apps.gmm,"
              + "com.google.android.apps.gmm.fishfood,"
              + "com.google.android.apps.gmm.dev,"
              + "com.google.android.apps.mahlzeit");

  /**
   * Package-private. The default holds a single package name with no trailing comma.
   */
  static final ConfigFlag<String> deviceTagApiPackages =
      ConfigFlag.create("user_location_reporting:device_tag_api_packages",
          "com.google.android.googlequicksearchbox");

  /**
   * Package-private. The default is TimeUnit.SECONDS.toMillis(60) = 60000 ms.
   */
  static final ConfigFlag<Long> maxBindToGmmMillis =
      ConfigFlag.create("user_location_reporting:max_bind_to_gmm_millis", TimeUnit.SECONDS.toMillis(60));

  /**
   * The default is one minute, 60000 ms. It lies between the 45000 ms minimum and the low-power
   * value below.
   */
  public static final ConfigFlag<Long> locationSampleDefaultMillis = ConfigFlag.create(
      "user_location_reporting:location_sample_default_millis", TimeUnit.MINUTES.toMillis(1));

  /**
   * The default is 18 minutes, 18 * 60000 = 1080000 ms. That is eighteen times the normal sample
   * default.
   */
  public static final ConfigFlag<Long> locationSampleLowPowerMillis = ConfigFlag.create(
      "user_location_reporting:location_sample_low_power_millis", TimeUnit.MINUTES.toMillis(18));

  /**
   * The default is 45000 ms, which is lower than the 60000 ms sample default.
   */
  public static final ConfigFlag<Long> locationSampleMinMillis =
      ConfigFlag.create("user_location_reporting:location_sample_min_millis",
          TimeUnit.SECONDS.toMillis(45));

  /**
   * The default is three minutes, 180000 ms, and its minimum counterpart is one minute.
   */
  public static final ConfigFlag<Long> activityDetectionMillis =
      ConfigFlag.create("user_location_reporting:activity_detection_millis",
          TimeUnit.MINUTES.toMillis(3));

  /**
   * The default is 180000 ms, the same value as activityDetectionMillis.
   */
  public static final ConfigFlag<Long> maxWaitTimeMillis =
      ConfigFlag.create("user_location_reporting:max_wait_time_millis", TimeUnit.MINUTES.toMillis(3));

  /**
   * The default is 60000 ms, a third of the activityDetectionMillis default.
   */
  public static final ConfigFlag<Long> activityDetectionMinMillis =
      ConfigFlag.create("user_location_reporting:activity_detection_min_millis",
          TimeUnit.MINUTES.toMillis(1));

  public static final ConfigFlag<Boolean> includeWifiScans =
      ConfigFlag.create("user_location_reporting:include_wifi_scans", true);

  /**
   * The default is three minutes, 180000 ms.
   */
  public static final ConfigFlag<Long> millisBetweenWifiScanAttachment =
      ConfigFlag.create("user_location_reporting:millis_between_wifi_scan_attachment",
          TimeUnit.MINUTES.toMillis(3));

  public static final ConfigFlag<Boolean> includeApConnectivityAuthInfo =
      ConfigFlag.create("user_location_reporting:include_ap_connectivity_auth_info", true);

  /**
   * Unlike the other time flags, this is measured in nanoseconds. Its default is 0L.
   */
  public static final ConfigFlag<Long> attachWifiScanProximityNs =
      ConfigFlag.create("user_location_reporting:attach_wifi_scan_proximity_ns", 0L);

  public static final ConfigFlag<Boolean> includeBleScan =
      ConfigFlag.create("user_location_reporting:include_ble_scan", true);

  /**
   * The default is false, while includeBleScan defaults to true.
   */
  public static final ConfigFlag<Boolean> includeBleScanOnLowMemoryDevice =
      ConfigFlag.create("user_location_reporting:include_ble_scan_on_low_memory_device", false);

  /**
   * Both native BLE flags, this one and the truncated-scan flag below, default to false.
   */
  public static final ConfigFlag<Boolean> enableNativeBleApi =
      ConfigFlag.create("user_location_reporting:enable_native_ble_api", false);

  public static final ConfigFlag<Boolean> enableNativeBleTruncatedScan =
      ConfigFlag.create("user_location_reporting:enable_native_ble_truncated_scan", false);

  /**
   * The default is one hour, 3600000 ms. The minimum delay below is five minutes, 300000 ms.
   */
  public static final ConfigFlag<Long> bleScanAlarmDelayMillis =
      ConfigFlag.create("user_location_reporting:ble_scan_alarm_delay_millis",
          TimeUnit.HOURS.toMillis(1));

  public static final ConfigFlag<Long> bleScanMinDelayMillis =
      ConfigFlag.create("user_location_reporting:ble_scan_min_delay_millis",
          TimeUnit.MINUTES.toMillis(5));

  /**
   * Declared as an Integer, so the long from toMillis is cast down: 2 seconds gives 2000. Larger
   * defaults would still fit an int up to about 24.8 days.
   */
  public static final ConfigFlag<Integer> bleOnEventScanActiveTimeMillis =
      ConfigFlag.create("user_location_reporting:ble_on_event_scan_active_time_millis",
          (int) TimeUnit.SECONDS.toMillis(2));

  public static final ConfigFlag<Boolean> enableBlePlatformFilters =
      ConfigFlag.create("user_location_reporting:enable_ble_platform_filters", true);

  /**
   * Of the three beacon formats, the V1 and V3 flags default to true and the iBeacon flag defaults
   * to false.
   */
  public static final ConfigFlag<Boolean> includeGbeaconV1InScans =
      ConfigFlag.create("user_location_reporting:include_gbeacon_v1_in_scans", true);

  public static final ConfigFlag<Boolean> includeGbeaconV3InScans =
      ConfigFlag.create("user_location_reporting:include_gbeacon_v3_in_scans", true);

  public static final ConfigFlag<Boolean> includeIbeaconInScans =
      ConfigFlag.create("user_location_reporting:include_ibeacon_in_scans", false);

  public static final ConfigFlag<Boolean> bleEventDrivenScanning =
      ConfigFlag.create("user_location_reporting:ble_event_driven_scanning", true);

  /**
   * The value is in seconds, not millis. The default is TimeUnit.HOURS.toSeconds(24) = 86400, and
   * WorldUpdater.syncAccounts passes it as the periodic sync interval for each account.
   */
  public static final ConfigFlag<Long> secondsBetweenSyncs =
      ConfigFlag.create("user_location_reporting:seconds_beteween_syncs", TimeUnit.HOURS.toSeconds(24));

  /**
   * A float distance in meters, with a default of 100.
   */
  public static final ConfigFlag<Float> minDeltaMeters =
      ConfigFlag.create("user_location_reporting:min_delta_meters", 100F);

  /**
   * A unitless float factor with a default of 2.5. For example, an accuracy of 40 scales to 100.
   */
  public static final ConfigFlag<Float> accuracyMultiplier =
      ConfigFlag.create("user_location_reporting:accuracy_multiplier", 2.5F);

  /**
   * The default is ten minutes, 600000 ms, compared with one hour, 3600000 ms, for the stationary
   * flag below.
   */
  public static final ConfigFlag<Long> movingLatencyMillis =
      ConfigFlag.create("user_location_reporting:moving_latency_millis", TimeUnit.MINUTES.toMillis(10));

  public static final ConfigFlag<Long> stationaryLatencyMillis =
      ConfigFlag.create("user_location_reporting:stationary_latency_millis",
          TimeUnit.HOURS.toMillis(1));

  /**
   * The default is five minutes, 300000 ms.
   */
  public static final ConfigFlag<Long> chargingInVehicleLatencyMillis =
      ConfigFlag.create("user_location_reporting:charging_in_vehicle_latency_millis",
          TimeUnit.MINUTES.toMillis(5));

  /**
   * The default is three minutes, 180000 ms.
   */
  public static final ConfigFlag<Long> wifiTriggeredLatencyMillis =
      ConfigFlag.create("user_location_reporting:wifi_triggered_latency_millis",
          TimeUnit.MINUTES.toMillis(3));

  /**
   * The default is one hour, 3600000 ms.
   */
  public static final ConfigFlag<Long> maxBurstDurationMillis =
      ConfigFlag.create("user_location_reporting:max_burst_duration_millis",
          TimeUnit.HOURS.toMillis(1));

  /**
   * The base URL ends in a slash, and the apiPath default has no leading slash, so the two can be
   * joined directly.
   */
  public static final ConfigFlag<String> apiUrl =
      ConfigFlag.create("user_location_reporting:api_url", "https://www.googleapis.com/");

  public static final ConfigFlag<String> apiPath =
      ConfigFlag.create("user_location_reporting:api_path", "userlocation/v1/");

  /**
   * A count of retries with a default of 1.
   */
  public static final ConfigFlag<Integer> uploadMaxRetries =
      ConfigFlag.create("user_location_reporting:upload_max_retries", 1);

  /**
   * An Integer cast from a long, giving 30 * 1000 = 30000 ms.
   */
  public static final ConfigFlag<Integer> uploadTimeoutMillis =
      ConfigFlag.create("user_location_reporting:upload_timeout_millis",
          (int) TimeUnit.SECONDS.toMillis(30));

  /**
   * The default multiplier is 1, which leaves the backoff interval unscaled.
   */
  public static final ConfigFlag<Float> uploadBackoffMult =
      ConfigFlag.create("user_location_reporting:upload_backoff_mult", 1F);

  public static final ConfigFlag<Boolean> logToFile =
      ConfigFlag.create("user_location_reporting:log_to_file", false);

  /**
   * The size is 96 * 1024 = 98304. The long-lived log below is smaller, at 32 * 1024 = 32768.
   */
  public static final ConfigFlag<Integer> logFileSize =
      ConfigFlag.create("user_location_reporting:log_file_size", 96 * 1024);

  public static final ConfigFlag<Integer> longLivedLogFileSize =
      ConfigFlag.create("user_location_reporting:long_lived_log_file_size", 32 * 1024);

  /**
   * This throttle value defaults to 40000, while the entity throttles below default to 500, 500
   * and 1.
   */
  public static final ConfigFlag<Integer> analyticsThrottle =
      ConfigFlag.create("user_location_reporting:analytics_throttle", 40000);

  public static final ConfigFlag<Integer> entityExpiredAnalyticsThrottle =
      ConfigFlag.create("user_location_reporting:entity_expired_analytics_throttle", 500);

  public static final ConfigFlag<Integer> entityOverflowAnalyticsThrottle =
      ConfigFlag.create("user_location_reporting:entity_overflow_analytics_throttle", 500);

  public static final ConfigFlag<Integer> entityObsoleteAnalyticsThrottle =
      ConfigFlag.create("user_location_reporting:entity_obsolete_analytics_throttle", 1);

  public static final ConfigFlag<Integer> serverLocationsMissingAnalyticsThrottle = ConfigFlag.create(
      "user_location_reporting:server_locations_missing_analytics_throttle", 500);

  public static final ConfigFlag<Boolean> uploadLocationStatus =
      ConfigFlag.create("user_location_reporting:upload_location_status", true);

  /**
   * This has its own key, separate from uploadLocationStatus;
   * the default is fiveMinutesMillis plus two minutes.
   */
  public static final ConfigFlag<Long> uploadLocationStatusIntervalMillis =
      ConfigFlag.create("user_location_reporting:upload_location_status_interval_millis",
          LocationFlags.fiveMinutesMillis+ TimeUnit.MINUTES.toMillis(2));

  /**
   * Like syncRestrictedDevices and enableWifiTriggeredUpload below, this boolean defaults to true.
   */
  public static final ConfigFlag<Boolean> useGcm =
      ConfigFlag.create("user_location_reporting:use_gcm", true);

  public static final ConfigFlag<Boolean> syncRestrictedDevices =
      ConfigFlag.create("user_location_reporting:sync_restricted_devices", true);

  public static final ConfigFlag<Boolean> enableWifiTriggeredUpload =
      ConfigFlag.create("user_location_reporting:enable_wifi_triggered_upload", true);

  /**
   * Prints the raw values stored for keys with the shared prefix, not the defaults in this class.
   * A flag that was never set does not appear in the output.
   */
  public static void dump(ContentResolver contentResolver, PrintWriter writer) {
    // The prefix passed here must match the one used in every key above, so that all of those
    // settings fall under it.
    Map<String, String> values =
        f_2.a(contentResolver, new String[] {"user_location_reporting:"});
    // The header is printed even when no values match, which leaves an empty list under it.
    writer.println("Gservices values:");
    for (Map.Entry<String, String> entry : values.entrySet()) {
      writer.println(entry.getKey() + ": " + entry.getValue());
    }
  }
}
