package com.google.android.location.activity;

/**
 * A low-power recognizer of the device's motion (a hardware tilt detector where there is one),
 * which the activity scheduler uses between its own sampling periods.
 */
public interface ActivityRecognizer {
  boolean isSupported();

  /** Tells the sink of each tilt until unregistered. */
  void register(ActivityEventSink sink);

  /**
   * Ends tilt reports to the last registered sink.
   */
  void unregister();
}
