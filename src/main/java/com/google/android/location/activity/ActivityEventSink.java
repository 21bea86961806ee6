package com.google.android.location.activity;

/** What the low-power tilt recognizer tells (ActivityScheduler is one). */
public interface ActivityEventSink {
  /**
   * Called on each tilt for as long as the sink stays registered.
   */
  void onTiltDetected();
}
