/*
 * Identifies a location by two int coordinates, compared by value. The producer uses equals to
 * tell whether a newly received location differs from the forecast's location, which decides
 * between doing nothing and refining.
 */
package com.google.android.contextmanager.forecast;

import com.android.cts.gms.common.internal.ce;

import java.util.Arrays;

/**
 * A latitude/longitude location with value-based equality and hashing.
 */
final class LocationKey {
  final int lat;
  final int lng;

  LocationKey(int _lat, int _lng) {
    lat = _lat;
    lng = _lng;
  }

  @Override
  public final int hashCode() {
    // The hash is built from both coordinates in lat, lng order, so keys that are equal under
    // equals also hash equal.
    return Arrays.hashCode(new Object[] {Integer.valueOf(lat), Integer.valueOf(lng)});
  }

  @Override
  public final boolean equals(Object other) {
    if (other == null || !(other instanceof LocationKey)) {
      return false;
    }
    LocationKey otherKey = (LocationKey) other;
    return ce.a(Integer.valueOf(otherKey.lat), Integer.valueOf(lat))
        && ce.a(Integer.valueOf(otherKey.lng), Integer.valueOf(lng));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LocationKey [mLat=");
    sb.append(lat);
    sb.append(", mLng=");
    sb.append(lng);
    sb.append("]");
    return sb.toString();
  }
}
