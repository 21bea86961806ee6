package com.google.android.location;

/**
 * The phases a collector goes through: off, idle between collections, and waiting on a GPS fix,
 * a wifi scan, a wifi round-trip-time scan, an indoor/outdoor decision or an upload.
 */
public enum CollectorPhase {
  OFF,
  IDLE,
  GPS_WAIT,
  SCAN_WAIT,
  POST_SCAN_GPS_WAIT,
  RTT_WAIT,
  IN_OUT_DOOR_COLLECTION_WAIT,
  UPLOAD_WAIT
}
