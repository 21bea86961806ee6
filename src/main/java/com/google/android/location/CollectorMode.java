package com.google.android.location;

/**
 * Tracks what the collector has requested, separately from its phase.
 */
enum CollectorMode {
  //Collector is off and isn't listening for location changes.
  OFF,

  // Collector is gathering a location from GPS.
  ON_GPS,

  // Collector is waiting for an upload.
  ON_UPLOAD
}
