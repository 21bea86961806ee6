package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * A location fix the my-location marker shows: where the device is, its bearing and whether it
 * has one, and its accuracy in meters. Called by LocationUpdater.
 */
public final class LocationFix {
  public Point2 position;
  public final float bearing;
  public final int accuracy;
  public boolean hasBearing;

  public LocationFix(Point2 position, float bearing, int accuracy) {
    this.position = position;
    this.bearing = bearing;
    this.accuracy = accuracy;
  }
}
