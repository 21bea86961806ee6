package com.google.android.location.localizer;

import com.google.android.location.data.ApInfo;
import com.google.android.location.data.ApKey;
import com.google.android.location.data.Position;

/**
 * The localizers' geometry on a spherical earth of radius 6367 km (the radius the grid code
 * uses): degree, E7 and radian conversions, and great-circle distances by the haversine formula.
 */
public final class BlockTransform {
  private static final double EARTH_RADIUS_METERS = 6367000.0D;

  private BlockTransform() {
  }

  static double e7ToRadians(int e7) {
    // Example: 374221234 is 37.4221234 degrees, about 0.6531 radians.
    return Math.toRadians(e7 * 1.0E-7D);
  }

  static int radiansToE7(double radians) {
    // Rounds to the nearest E7 unit. Beyond about 214.7 degrees either way the long no longer fits
    // the int.
    return (int) Math.round(Math.toDegrees(radians) * 1.0E7D);
  }

  static double toLongitude(double degrees) {
    return Math.toRadians(degrees);
  }

  static double latitudeOf(ApKey location) {
    return e7ToRadians(location.latE7);
  }

  static double longitudeOf(ApKey location) {
    return e7ToRadians(location.lngE7);
  }

  static double latitudeOf(Position position) {
    return e7ToRadians(position.latE7);
  }

  static double latitudeRadians(ApKey location) {
    return latitudeOf(location);
  }

  static double longitudeRadians(ApKey location) {
    return longitudeOf(location);
  }

  static int metersToMm(int meters) {
    // Overflows the int above 2147483 metres.
    return meters * 1000;
  }

  /** Great-circle distance in metres between two points given in radians. */
  static double distanceFromRadians(double lat1, double lng1, double lat2, double lng2) {
    double sinLat = Math.sin((lat2 - lat1) / 2.0D);
    double sinLng = Math.sin((lng2 - lng1) / 2.0D);
    double a = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
    // The min clamps rounding that can push sqrt(a) past 1 for near-antipodal points, where asin
    // would give NaN. Example: one degree of latitude is 6367000 × π/180, about 111125 m.
    return 2.0D * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0D, Math.sqrt(a)));
  }

  /** Great-circle distance in metres between two points given in degrees. */
  static double distanceFromDegrees(double lat1, double lng1, double lat2, double lng2) {
    return distanceFromRadians(Math.toRadians(lat1), Math.toRadians(lng1), Math.toRadians(lat2),
        Math.toRadians(lng2));
  }

  public static double distance(double lat1, double lng1, double lat2, double lng2) {
    return distanceFromDegrees(lat1, lng1, lat2, lng2);
  }

  /** Great-circle distance in kilometres between two points given in degrees. */
  static double haversine(double lat1, double lng1, double lat2, double lng2) {
    return distanceFromDegrees(lat1, lng1, lat2, lng2) / 1000.0D;
  }

  /** Whole metres between the centres of two circles. */
  static int distanceMeters(ApKey a, ApKey b) {
    // The cast truncates toward zero, so 99.9 m becomes 99.
    return (int) distanceFromRadians(latitudeOf(a), longitudeOf(a), latitudeOf(b), longitudeOf(b));
  }

  /** Great-circle distance in metres between two points given in degrees times 10^7. */
  static double distanceMeters(int lat1E7, int lng1E7, int lat2E7, int lng2E7) {
    return distanceFromRadians(e7ToRadians(lat1E7), e7ToRadians(lng1E7), e7ToRadians(lat2E7),
        e7ToRadians(lng2E7));
  }

  /** A position on the globe: latitude within 90 degrees, longitude within 180 degrees. */
  static boolean isSane(ApKey location) {
    // Both bounds are inclusive: 900000000 is 90 degrees and 1800000000 is 180 degrees, in E7.
    return Math.abs(location.latE7) <= 900000000 && Math.abs(location.lngE7) <= 1800000000;
  }

  static int apDistance(ApInfo a, ApInfo b) {
    return distanceMeters(a, b);
  }
}
