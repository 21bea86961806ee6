package com.google.android.location.os;

/**
 * The location engine's view of the device it runs on (implemented over the Android platform in
 * os/real). Only the members that the compiled engine files call are here.
 */
public interface DeviceInfo {
  /** The sensors that collection needs. */
  SensorSupport getSensorSupport();

  /** The country of the SIM's network operator, lower case, or null/"" when unknown. */
  String getPrimaryCountryCode();

  /** The country of the registered network, lower case, or null/"" when unknown. */
  String getSecondaryCountryCode();
}
