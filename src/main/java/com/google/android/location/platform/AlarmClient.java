package com.google.android.location.platform;

/**
 * The parts of the location engine that set alarms; an alarm is known by its client's ordinal.
 */
public enum AlarmClient {
  LOCATOR,
  ACTIVE_COLLECTOR,
  PASSIVE_COLLECTOR,
  BURST_COLLECTOR,
  BURST_COLLECTION_TRIGGER,
  IN_OUT_DOOR_COLLECTOR,
  CACHE_UPDATER,
  ACTIVITY_DETECTION,
  GESTURE_DETECTOR,
  SENSOR_UPLOADER;

  /**
   * values() copies the array on every call, so it is made once here.
   */
  private static final AlarmClient[] ALL = values();

  public static AlarmClient fromOrdinal(int ordinal) {
    // The ordinal must be in range. Reordering the constants changes which client an ordinal
    // means.
    return ALL[ordinal];
  }
}
