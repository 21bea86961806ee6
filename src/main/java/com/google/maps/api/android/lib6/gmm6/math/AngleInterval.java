package com.google.maps.api.android.lib6.gmm6.math;

/**
 * A closed interval of angles on the circle, in radians in -pi..pi. An interval whose lo is above
 * its hi wraps through pi (inverted); (pi, -pi) is the empty interval and (-pi, pi) the full one.
 */
public final class AngleInterval {
  private static final double PI = Math.PI;

  public final double lo;
  public final double hi;

  public AngleInterval(double lo, double hi) {
    this.lo = lo;
    this.hi = hi;
  }

  public static AngleInterval full() {
    return new AngleInterval(-PI, PI);
  }

  /** An x in world units as an angle: -2^29 is -pi, 2^29 is pi. */
  public static double toRadians(int x) {
    return x / 536870912.0 * PI;
  }

  /** The angle swept counterclockwise from a to b, in 0..2pi. */
  public static double positiveDistance(double a, double b) {
    double d = b - a;
    if (d >= 0) {
      return d;
    }
    return (b + PI) - (a - PI);
  }

  public boolean isInverted() {
    return lo > hi;
  }

  public boolean isEmpty() {
    return lo - hi == 2 * PI;
  }

  public boolean isFull() {
    return hi - lo == 2 * PI;
  }

  public boolean contains(double angle) {
    if (isInverted()) {
      return (angle >= lo || angle <= hi) && !isEmpty();
    }
    return angle >= lo && angle <= hi;
  }
}
