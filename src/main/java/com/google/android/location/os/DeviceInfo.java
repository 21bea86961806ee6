package com.google.android.location.os;

import com.google.android.location.core.MetricsRecorder;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.platform.Clock;

/**
 * The location engine's view of the device it runs on (implemented over the Android platform in
 * os/real). Only the members that the compiled engine files call are here.
 */
public interface DeviceInfo {
  /** Wall-clock time (now) and time since boot (elapsedRealtime), in ms. */
  Clock getClock();

  /** The sensors that collection needs. */
  SensorSupport getSensorSupport();

  /** The country of the SIM's network operator, lower case, or null/"" when unknown. */
  String getPrimaryCountryCode();

  /** The country of the registered network, lower case, or null/"" when unknown. */
  String getSecondaryCountryCode();

  /** A random number fixed for this device, the seed of the engine's per-device choices. */
  long getRandomSeed();

  /** Whether the GPS provider is on. */
  boolean isGpsEnabled();

  /** The client wants GPS fixes (requested) or no longer (GPS runs while any client wants it). */
  void setGpsRequested(AlarmClient client, boolean requested);

  /** Starts Wi-Fi scans. */
  WifiScanStarter wifiScanner();

  /** Wi-Fi round-trip-time ranging. */
  RttScanner rttScanner();

  /** Sends collection uploads to the network location server. */
  CollectionUploader uploader();

  /** The engine's metrics. */
  MetricsRecorder metrics();
}
