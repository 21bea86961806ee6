package com.google.android.location.data;

/**
 * Conversions of the ids the location server sends as bytes.
 */
public final class TimeUtil {
  private TimeUtil() {}

  /** The bytes as one big-endian number (the last 8 bytes of a longer id). */
  public static long toLong(byte[] bytes) {
    long value = 0;
    for (byte b : bytes) {
      value = (value << 8) | (b & 0xff);
    }
    return value;
  }
}
