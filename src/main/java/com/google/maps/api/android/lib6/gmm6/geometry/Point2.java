package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.serialization.proto.micro.message.ProtoMessage;

import java.io.DataInput;
import java.io.IOException;

/**
 * A mutable point or vector in the engine's world coordinates: x and y are ints over the whole
 * Mercator world, 2^30 units around, x wrapping at -2^29..2^29 (the antimeridian) and y growing
 * to the north; z is a height in the same units.
 */
public final class Point2 {
  /** Half the world's width in units: x and y of the world's edges. */
  private static final int HALF_WORLD = 1 << 29;
  private static final double EARTH_CIRCUMFERENCE_METERS = 40075016.68;

  public int x;
  public int y;
  public int z;
  /** The floor level the point is on (0 outside buildings); the camera host keeps it across a pan. */
  public int level;

  public Point2() {
  }

  public Point2(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public Point2(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Point2(Point2 other) {
    this.x = other.x;
    this.y = other.y;
    this.z = other.z;
    this.level = other.level;
  }

  public static Point2 create(int x, int y) {
    return new Point2(x, y);
  }

  /** A copy of the given point. */
  public static Point2 of(Point2 point) {
    return new Point2(point);
  }

  /** A copy of the given point. */
  public static Point2 from(Point2 point) {
    return new Point2(point);
  }

  /**
   * The point a point message holds: its x (field 1) and y (field 2) in world units (Building's
   * anchors and level corners).
   */
  public static Point2 fromProto(ProtoMessage<?> point) {
    return new Point2(point.getInt(1), point.getInt(2));
  }

  /** The Mercator point of a latitude and longitude in degrees. */
  public static Point2 fromDegrees(double latitude, double longitude) {
    double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
    double rad = Math.toRadians(lat);
    double mercatorY = Math.log(Math.tan(Math.PI / 4 + rad / 2)) / Math.PI;
    return new Point2(wrapX((int) Math.round(longitude / 180.0 * HALF_WORLD)),
        (int) Math.round(mercatorY * HALF_WORLD));
  }

  /** World units per meter on the ground at the point's latitude. */
  public static double pixelsPerMeter(Point2 point) {
    double latitude = Math.atan(Math.sinh(point.y / (double) HALF_WORLD * Math.PI));
    return (2.0 * HALF_WORLD) / (EARTH_CIRCUMFERENCE_METERS * Math.cos(latitude));
  }

  /** Wraps an x into -2^29..2^29-1, so x and x plus a world's width name the same place. */
  public static int wrapX(int x) {
    return ((x + HALF_WORLD) & ((HALF_WORLD << 1) - 1)) - HALF_WORLD;
  }

  public static void add(Point2 a, Point2 b, Point2 out) {
    out.x = a.x + b.x;
    out.y = a.y + b.y;
    out.z = a.z + b.z;
  }

  public static void subtract(Point2 a, Point2 b, Point2 out) {
    out.x = a.x - b.x;
    out.y = a.y - b.y;
    out.z = a.z - b.z;
  }

  public static void scale(Point2 a, float factor, Point2 out) {
    out.x = (int) (a.x * factor);
    out.y = (int) (a.y * factor);
    out.z = (int) (a.z * factor);
  }

  /** The vector scaled by a factor (in place when out is the vector). */
  public static void scaledAdd(Point2 a, float factor, Point2 out) {
    scale(a, factor, out);
  }

  /** out = a + (b - a) * f; f outside 0..1 extrapolates along the line. */
  public static void lerp(Point2 a, Point2 b, float f, Point2 out) {
    out.x = a.x + Math.round((b.x - a.x) * f);
    out.y = a.y + Math.round((b.y - a.y) * f);
    out.z = a.z + Math.round((b.z - a.z) * f);
  }

  /** The point the fraction f of the way from this point to end. */
  public Point2 interpolate(Point2 end, float f) {
    Point2 out = new Point2();
    lerp(this, end, f, out);
    return out;
  }

  public static float dot(Point2 a, Point2 b) {
    return (float) a.x * b.x + (float) a.y * b.y + (float) a.z * b.z;
  }

  /** Distance of p from the line through a and b (from a when a and b are one point). */
  public static float projectedDistance(Point2 a, Point2 b, Point2 p) {
    double dx = b.x - a.x;
    double dy = b.y - a.y;
    double len = Math.hypot(dx, dy);
    if (len == 0) {
      return (float) Math.hypot(p.x - a.x, p.y - a.y);
    }
    return (float) (Math.abs(dx * (p.y - a.y) - dy * (p.x - a.x)) / len);
  }

  /**
   * Squared distance of p from the segment a-b; work receives the segment's point nearest to p.
   */
  public static float distanceToSegmentSquared(Point2 a, Point2 b, Point2 p, Point2 work) {
    double dx = b.x - a.x;
    double dy = b.y - a.y;
    double len2 = dx * dx + dy * dy;
    double t = len2 == 0 ? 0 : ((p.x - a.x) * dx + (p.y - a.y) * dy) / len2;
    t = Math.max(0, Math.min(1, t));
    work.x = (int) Math.round(a.x + t * dx);
    work.y = (int) Math.round(a.y + t * dy);
    work.z = 0;
    double ex = p.x - work.x;
    double ey = p.y - work.y;
    return (float) (ex * ex + ey * ey);
  }

  /**
   * Reads the vertex {@code index} of a tile's line into buff (three ints a vertex): x and y as
   * zig-zag varints from the tile's origin, then z as a zig-zag varint (format chosen).
   */
  public static void read(DataInput in, Camera tile, int[] buff, int index) throws IOException {
    int i = index * 3;
    buff[i] = tile.originX + VarintIo.readZigZagVarint(in);
    buff[i + 1] = tile.originY + VarintIo.readZigZagVarint(in);
    buff[i + 2] = VarintIo.readZigZagVarint(in);
  }

  public Point2 set(Point2 other) {
    this.x = other.x;
    this.y = other.y;
    this.z = other.z;
    return this;
  }

  public void copyFrom(Point2 other) {
    set(other);
  }

  public Point2 set(int x, int y) {
    return set(x, y, 0);
  }

  public Point2 set(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
    return this;
  }

  /** Sets x and y, keeping z. */
  public void setXY(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public Point2 copy() {
    return new Point2(this);
  }

  /** Writes this point's x, y and z into the point slot {@code index} (three ints each). */
  public void writeTo(int[] buff, int index) {
    int i = index * 3;
    buff[i] = x;
    buff[i + 1] = y;
    buff[i + 2] = z;
  }

  /** This point with its x wrapped into the world's range. */
  public void normalizeInto(Point2 out) {
    out.x = wrapX(x);
    out.y = y;
    out.z = z;
  }

  public Point2 plus(Point2 other) {
    return new Point2(x + other.x, y + other.y, z + other.z);
  }

  public Point2 minus(Point2 other) {
    return new Point2(x - other.x, y - other.y, z - other.z);
  }

  public Point2 add(Point2 other) {
    return plus(other);
  }

  public Point2 subtract(Point2 other) {
    return minus(other);
  }

  public float length() {
    return (float) Math.sqrt((double) x * x + (double) y * y + (double) z * z);
  }

  public float distanceSquared(Point2 other) {
    double dx = x - other.x;
    double dy = y - other.y;
    double dz = z - other.z;
    return (float) (dx * dx + dy * dy + dz * dz);
  }

  public float distanceTo(Point2 other) {
    return (float) Math.sqrt(distanceSquared(other));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Point2)) {
      return false;
    }
    Point2 p = (Point2) o;
    return x == p.x && y == p.y && z == p.z;
  }

  @Override
  public int hashCode() {
    return (x * 31 + y) * 31 + z;
  }

  @Override
  public String toString() {
    return "(" + x + "," + y + "," + z + ")";
  }

  /**
   * A scale the label engine keeps with a point: the floor level number a building label stands
   * on (TileSetCache.valueAt), or for MapProjection.viewportCenter the world units one unit of its
   * ray offsets stands for.
   */
  public int scale;

  /** Makes this the vector of {@code length} world units at {@code degrees} clockwise from north. */
  public Point2 set(float degrees, float length) {
    double radians = Math.toRadians(degrees);
    x = (int) Math.round(length * Math.sin(radians));
    y = (int) Math.round(length * Math.cos(radians));
    return this;
  }

  /** Writes into {@code out} the point reached from {@code origin} along {@code vector}. */
  public static void rotateInto(Point2 origin, Point2 vector, Point2 out) {
    out.x = origin.x + vector.x;
    out.y = origin.y + vector.y;
    out.z = origin.z;
    out.level = origin.level;
  }
}
