package com.google.android.contextmanager.forecast;

/**
 * Vector helpers for geographic coordinates.
 */
public final class GeoVectors {

  /*
   * Converts a latitude/longitude pair given in degrees * 1e7 into a unit vector.
   */
  static double[] latLngToVector(long latE7, long lngE7) {
    // The input is degrees scaled by 1e7, so 377749000 becomes 37.7749 degrees.
    double lat = latE7 * 1e-7;
    double lng = lngE7 * 1e-7;
    // Convert degrees to radians.
    double latRad = lat * (Math.PI / 180.0);
    double longRad = lng * (Math.PI / 180.0);
    double cosLat = Math.cos(latRad);
    // The result is a unit vector with z along the polar axis, and x toward latitude 0, longitude
    // 0.
    return new double[] {
        cosLat * Math.cos(longRad), cosLat * Math.sin(longRad), Math.sin(latRad) };
  }
}
