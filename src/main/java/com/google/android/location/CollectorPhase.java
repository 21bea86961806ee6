package com.google.android.location;

/**
 * The phases a collector goes through: off, idle between collections, and waiting on a GPS fix,
 * a wifi scan, a wifi round-trip-time scan, an indoor/outdoor decision, an upload, a sensor
 * calibration or a sensor collection.
 */
public enum CollectorPhase {
  OFF,
  IDLE,
  GPS_WAIT,
  SCAN_WAIT,
  POST_SCAN_GPS_WAIT,
  RTT_WAIT,
  IN_OUT_DOOR_COLLECTION_WAIT,
  UPLOAD_WAIT,
  CALIBRATION_WAIT,
  SENSOR_COLLECTION_WAIT
}
