/*
 * Static helpers for integer geometry on Point2: bearings, orientation and cross products,
 * perpendiculars, segment intersection tests, and a ray-crossing test for point-in-polygon checks.
 * Products of coordinate differences are computed in long. Helpers that produce a point write it
 * into a Point2 that the caller passes in.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

public final class GeometryUtil {
  /**
   * Turns a direction vector into degrees in [0, 360), measured from +y toward +x. (0, 1) gives 0
   * and (1, 0) gives 90; (-1, 0) gives 90 - 180 = -90, which wraps to 270.
   */
  public static float bearing(int dx, int dy) {
    float one_dim = (float) (Math.atan2(dy, dx) * 180.0 / Math.PI);
    float misc_dim = 90.0F - one_dim;
    return misc_dim < 0.0F ? misc_dim + 360.0F : misc_dim;
  }

  // Sign of the cross product of (c - a) and (c - b): -1, 0 or 1.
  public static int orientation(Point2 a, Point2 b, Point2 c) {
    long c_long = (long) (c.x - a.x) * (c.y - b.y) - (long) (c.y - a.y) * (c.x - b.x);
    // c_long >> 63 is -1 for a negative value and 0 otherwise. OR-ing it with the nonzero flag
    // gives -1 | 1 = -1 for negative, 0 | 1 = 1 for positive, and 0 | 0 = 0 for zero.
    return (int) ((c_long != 0L ? 1 : 0) | c_long >> 63);
  }

  /**
   * Rotates in by +90 degrees, so (x, y) becomes (-y, x), then scales it to length and truncates
   * toward zero. For example, in = (3, 4) with length 10 gives scale 2 and out = (-8, 6). A zero
   * vector yields (length, 0).
   */
  public static void setPerpendicularScaled(Point2 in, float length, Point2 out) {
    float float_length = (float) Math.hypot(in.x, in.y);
    if (float_length == 0.0F) {
      out.x = (int) length;
      out.y = 0;
    } else {
      float scale = length / float_length;
      out.x = (int) ((-in.y) * scale);
      out.y = (int) (scale * in.x);
    }
  }

  public static void setPerpendicular(Point2 in, Point2 out) {
    out.x = -in.y;
    out.y = in.x;
  }

  public static boolean segmentsIntersect(Point2 a, Point2 b, Point2 c, Point2 d) {
    int ba_x = b.x - a.x;
    int ba_y = b.y - a.y;
    int dc_x = d.x - c.x;
    int dc_y = d.y - c.y;
    int ca_x = c.x - a.x;
    int ca_y = c.y - a.y;
    long denom = (long) dc_x * ba_y - (long) dc_y * ba_x;
    // A zero denom means the segments are parallel, or one of them is a single point. They can
    // then meet only on a common line, so once collinearity is confirmed the rest asks whether an
    // endpoint projects inside the other segment.
    if (denom == 0L) {
      if (ca_x == 0 && ca_y == 0) {
        return true;
      }
      if ((long) ca_x * ba_y - (long) ca_y * ba_x != 0L) {
        return false;
      }
      if (ba_x == 0 && ba_y == 0) {
        return (dc_x != 0 || dc_y != 0) && (long) ca_x * dc_y - (long) ca_y * dc_x == 0L
            && isOnSegment(c, d, a);
      }
      if (dc_x == 0 && dc_y == 0) {
        return isOnSegment(a, b, c);
      }
      return isOnSegment(a, b, c) || isOnSegment(a, b, d) || isOnSegment(c, d, a) ||
          isOnSegment(c, d, b);
    }
    // t is the crossing parameter along c-d and s is the one along a-b; the segments meet only
    // when both lie in [0, 1].
    double t = ((long) ba_x * ca_y + (long) -ca_x * ba_y) / (double) denom;
    if (t < 0.0 || t > 1.0) {
      return false;
    }
    double s = ((long) ca_x * dc_y - (long) dc_x * ca_y) / (double) -denom;
    return s >= 0.0 && s <= 1.0;
  }

  /**
   * Only t, the parameter along c-d, is range-checked, so the point found lies on segment c-d and
   * on the infinite line through a and b. ba_y holds a.y - b.y, which is why denom and x are built
   * with additions. For parallel input the result is c or d if that endpoint lies on the line, and
   * false otherwise.
   */
  public static boolean segmentIntersection(Point2 a, Point2 b, Point2 c, Point2 d, Point2 out) {
    int ba_y = a.y - b.y;
    int ba_x = b.x - a.x;
    long denom = (long) (d.x - c.x) * ba_y + (long) (d.y - c.y) * ba_x;
    if (denom == 0L) {
      if (orientation(a, b, c) == 0) {
        out.copyFrom(c);
        return true;
      } else if (orientation(a, b, d) != 0) {
        return false;
      } else {
        out.copyFrom(d);
        return true;
      }
    }
    long x = (long) (a.x - c.x) * ba_y + (long) ba_x * (a.y - c.y);
    double t = x / (double) denom;
    if (t < -0.0 || t > 1.0) {
      return false;
    }
    out.x = (int) (c.x + t * (d.x - c.x));
    out.y = (int) (c.y + t * (d.y - c.y));
    return true;
  }

  public static float bearingBetween(Point2 a, Point2 b) {
    return bearing(b.x - a.x, b.y - a.y);
  }

  // Crossing test for segment a-b against point p, used by the even-odd containment check.
  public static boolean rayCrossesSegment(Point2 a, Point2 b, Point2 p) {
    int aX = a.x;
    int aY = a.y;
    int bX = b.x;
    int bY = b.y;
    int pX = p.x;
    int pY = p.y;
    // An edge counts only when p.x lies in its half-open x span [min, max) and some endpoint lies
    // above p. That way a vertex shared by two edges is counted once, and vertical edges never
    // count. The cross-product test then checks that p lies below the edge's line, with the
    // inequality flipped when the edge runs toward smaller x.
    if ((aY > pY || bY > pY) && (pX < aX || pX < bX) && (pX >= aX || pX >= bX)) {
      if (bX >= aX) {
        return (long) (pX - aX) * (bY - aY) > (long) (bX - aX) * (pY - aY);
      }
      return (long) (pX - aX) * (bY - aY) < (long) (bX - aX) * (pY - aY);
    }
    return false;
  }

  public static long cross(Point2 a, Point2 b) {
    return (long) a.x * b.y - (long) a.y * b.x;
  }

  public static void add(Point2 a, Point2 b, Point2 result) {
    result.x = a.x + b.x;
    result.y = a.y + b.y;
  }

  public static void subtract(Point2 a, Point2 b, Point2 result) {
    result.x = a.x - b.x;
    result.y = a.y - b.y;
  }

  // Whether the projection of c onto the line through a and b falls within the segment.
  private static boolean isOnSegment(Point2 a, Point2 b, Point2 c) {
    long ba_x = b.x - a.x;
    long ba_y = b.y - a.y;
    long dot = (c.x - a.x) * ba_x + (c.y - a.y) * ba_y;
    // The dot product lies in [0, |b - a|^2] exactly when the projection parameter is in [0, 1].
    // Every caller has already established collinearity.
    return dot >= 0L && dot <= ba_x * ba_x + ba_y * ba_y;
  }
}
