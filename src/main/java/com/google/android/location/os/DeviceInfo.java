package com.google.android.location.os;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.activity.ActivityRecognizer;
import com.google.android.location.activity.PowerSource;
import com.google.android.location.activity.gesture.GestureEvent2;
import com.google.android.location.core.MetricsRecorder;
import com.google.android.location.platform.AlarmClient;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.CollectorListener;
import com.google.android.location.platform.Storage;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The location engine's view of the device it runs on (implemented over the Android platform in
 * os/real). Only the members that the engine files call are here.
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

  /** The engine's event sink. */
  OsSink getOsSink();

  /** Whether the device has low-power sensors (a watch): the activity classifier's form. */
  boolean hasLowPowerSensors();

  /** Sends a broadcast of the action within this program. */
  void sendBroadcast(String action);

  /** Where the engine keeps its files. */
  Storage getStorage();

  /** The engine's alarms. */
  CollectorListener getAlarmScheduler();

  /** The key that the engine's state files are encrypted with. */
  byte[] getStorageCipher();

  /** The low-power motion source (significant motion). */
  PowerSource getPowerSource();

  /** Runs file work off the caller's thread. */
  Executor getIoExecutor();

  /** The low-power tilt recognizer. */
  ActivityRecognizer getActivityRecognizer();

  /** Hands an activity result to the activity recognition clients. */
  void deliverActivityResult(ActivityRecognitionResult result);

  /** The device's sensors. */
  SensorRegistry getSensorManager();

  /** Hands detected gestures to the client that asked for them. */
  void reportGestureEvents(List<GestureEvent2> events);
}
