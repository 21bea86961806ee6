package com.google.android.location.util;

/**
 * Interface for processing single alarm intents.
 */

public interface AlarmListener {
  /**
   * Called once per firing; the listener must schedule again to get another alarm.
   */
  void onAlarm();
}
