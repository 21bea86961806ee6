package com.google.android.location.os;

/** The engine events that the event sink (OsSink.logEvent) records. Only those named are here. */
public enum PlatformEvent {
  /**
   * logEvent writes name(), so renaming a constant changes the recorded lines.
   */
  ACTIVITY_LOW_POWER_MODE_ON,
  ACTIVITY_LOW_POWER_MODE_OFF,
  DEEP_STILL_MODE_ON,
  DEEP_STILL_MODE_OFF,
  SET_ACTIVITY_PERIOD,
}
