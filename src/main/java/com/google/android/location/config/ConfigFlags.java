package com.google.android.location.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The location engine's settings, read from Gservices under these keys.
 */
public final class ConfigFlags {
  /**
   * Bit mask of the scan kinds that may go through the platform's WifiScanner: 4 background
   * scans, 8 single scans. 0 keeps every scan on WifiManager.
   */
  public static final ConfigFlag<Integer> wifiScannerScanTypes =
      ConfigFlag.create("location:wifi_scanner_scan_types", 0);
  /** Whether the engine's location OS is the Wi-Fi one on platforms that have it. */
  public static final ConfigFlag<Boolean> enableWifiLocationOs =
      ConfigFlag.create("location:enable_wifi_location_os", false);
  /** Whether the hardware activity log records activities. */
  public static final ConfigFlag<Boolean> hwarLogActivity =
      ConfigFlag.create("location:hwar_log_activity", false);

  /** How long the place cache's encryption key is used before a new one is made. */
  public static final ConfigFlag<Long> keyRotationPeriodMillis =
      ConfigFlag.create("location:places:key_rotation_period_millis", 30L * 24 * 60 * 60 * 1000);

  /** The Wi-Fi locator's options: bit 2 lets it compute indoor (GPWLE) locations. */
  public static final ConfigFlag<Integer> LOCALIZER_FLAGS =
      ConfigFlag.create("location:localizer_flags", 0);

  /** The activity scheduler's off-body angular threshold, in degrees. */
  public static final ConfigFlag<Float> offBodyAngularThreshold =
      ConfigFlag.create("location:off_body_angular_threshold", 30f);
  /** Whether the activity scheduler keeps deep still mode across restarts. */
  public static final ConfigFlag<Boolean> persistDeepStill =
      ConfigFlag.create("location:persist_deep_still", true);
  /** The shortest activity period (ms) while battery saver applies. */
  public static final ConfigFlag<Long> batterySaverPeriod =
      ConfigFlag.create("location:activity_battery_saver_period_millis", 180000L);
  /** When battery saver applies (0 screen off in power save, 1 power save, 2 screen off, 3 always): the engine's flag. */
  @SuppressWarnings("unchecked")
  public static final ConfigFlag<Integer> batterySaverMode =
      com.google.android.location.StateNames.batterySaverMode;

  private ConfigFlags() {
  }

  /** Whether this one event is in the sample: the flag is the fraction (0 to 1) of events kept. */
  public static boolean isSampled(ConfigFlag fraction) {
    // Math.random() is in [0, 1). A fraction of 0 keeps none, 1 or more keeps all, and 0.25 keeps
    // about one in four. The flag is read on every call.
    return Math.random() < ((Number) fraction.get()).doubleValue();
  }
}
