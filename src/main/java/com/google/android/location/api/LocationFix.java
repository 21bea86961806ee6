package com.google.android.location.api;

/**
 * A location fix as the collectors read it (Collector.buildRequest, isRecent, isWithinDistance):
 * degrees, accuracy in metres, wall clock and elapsed realtime of the fix (ms), and the optional
 * bearing, altitude and flag. The platform's fix implements it.
 */
public interface LocationFix {
  double latitude();

  double longitude();

  float accuracy();

  long timestamp();

  long elapsedTime();

  boolean hasBearing();

  float bearing();

  boolean hasAltitude();

  double altitude();

  boolean hasFlag();

  boolean flag();

  /** Speed over ground in metres per second (0 when the fix has none). */
  float getSpeed();
}
