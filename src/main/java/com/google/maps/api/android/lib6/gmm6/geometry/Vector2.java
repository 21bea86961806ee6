/*
 * Mutating methods change this vector and return it, so calls chain, as in setFromPoints(a,
 * b).normalize().perpendicular().
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import android.util.FloatMath;

/**
 * A mutable 2-dimensional vector of float elements.
 */
public final class Vector2 {
  public float x;
  public float y;

  public Vector2() {
    x = 0;
    y = 0;
  }

  /**
   * Components are rounded with Math.round before adding; result may be origin itself because the
   * sums are computed before set is called.
   */
  public static Point2 offsetPoint(Point2 origin, Vector2 vector, Point2 result) {
    result.set(origin.x + Math.round(vector.x), origin.y + Math.round(vector.y));
    return result;
  }

  public final float length() {
    return FloatMath.sqrt(dot(this));
  }

  public final Vector2 scale(float factor) {
    x *= factor;
    y *= factor;
    return this;
  }

  public final Vector2 set(Vector2 vector) {
    this.x = vector.x;
    this.y = vector.y;
    return this;
  }

  public final Vector2 setFromPoints(Point2 p1, Point2 p2) {
    this.x = p2.x - p1.x;
    this.y = p2.y - p1.y;
    return this;
  }

  public final float dot(Vector2 other) {
    return (x * other.x) + (y * other.y);
  }

  public final Vector2 normalize() {
    float length = length();
    // A zero vector stays (0,0) instead of dividing by zero into NaN.
    if (length == 0) {
      x = 0;
      y = 0;
    } else {
      x = x / length;
      y = y / length;
    }
    return this;
  }

  /**
   * Rotates a quarter turn: (1,0) becomes (0,1), and (0,1) becomes (-1,0).
   */
  public final Vector2 perpendicular() {
    float xbuf = x;
    x = -y;
    y = xbuf;
    return this;
  }

  /**
   * Requires the exact same class and exactly equal float components.
   */
  public boolean equals(Object o) {
    boolean result;
    if (this == o) {
      result = true;
    } else if (o != null && o.getClass() == getClass()) {
      final Vector2 that = (Vector2) o;
      result = x == that.x && y == that.y;
    } else {
      result = false;
    }
    return result;
  }

  public int hashCode() {
    return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
  }

  public String toString() {
    return "(" + x + "," + y + ")";
  }
}
