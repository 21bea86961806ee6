/*
 * Unboxes without a NullPointerException: a null Integer or Long becomes 0 and a null Boolean
 * becomes false.
 */
package com.google.android.location.places;

public final class Unboxing {
  public static int toInt(Integer i) {
    return i == null ? 0 : i.intValue();
  }

  public static long toLong(Long l) {
    return l == null ? 0 : l.longValue();
  }

  public static boolean toBoolean(Boolean b) {
    return b == null ? false : b.booleanValue();
  }
}
