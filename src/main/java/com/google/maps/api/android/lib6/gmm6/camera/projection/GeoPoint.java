package com.google.maps.api.android.lib6.gmm6.camera.projection;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * A camera of the map: the world point it looks at, its zoom, tilt and bearing (MapState.center;
 * MapView projects the map through it and compares it with the last drag's).
 */
public final class GeoPoint {
  public final Point2 target;
  public final float zoom;
  public final float tilt;
  public final float bearing;

  public GeoPoint(Point2 target, float zoom, float tilt, float bearing) {
    this.target = target;
    this.zoom = zoom;
    this.tilt = tilt;
    this.bearing = bearing;
    this.heading = bearing;
    this.rotation = bearing;
  }

  /** The labels' names for the bearing: the direction the view faces, its turn from north. */
  public final float heading;
  public final float rotation;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GeoPoint)) {
      return false;
    }
    GeoPoint other = (GeoPoint) o;
    return target.equals(other.target) && zoom == other.zoom && tilt == other.tilt
        && bearing == other.bearing;
  }

  @Override
  public int hashCode() {
    return ((target.hashCode() * 31 + Float.floatToIntBits(zoom)) * 31
        + Float.floatToIntBits(tilt)) * 31 + Float.floatToIntBits(bearing);
  }
}
