package com.google.android.location.os;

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
}
