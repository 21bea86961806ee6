package com.google.android.location.data;

/**
 * Conversions of the ids the location server sends as bytes.
 */
public final class TimeUtil {
  private TimeUtil() {}

  /** The bytes as one big-endian number (the last 8 bytes of a longer id). */
  public static long toLong(byte[] bytes) {
    // Example: bytes {0x01, 0x02} give 0x0102 = 258. Past 8 bytes, the earlier bytes shift out.
    long value = 0;
    for (byte b : bytes) {
      value = (value << 8) | (b & 0xff);
    }
    return value;
  }

  /** A MAC address number as six colon-separated hex bytes; null when it is no 48-bit address. */
  public static String toMacString(long mac) {
    // Example: 0x0123456789abL gives "01:23:45:67:89:ab". Negative values are refused.
    if (mac < 0 || mac > 0xFFFFFFFFFFFFL) {
      return null;
    }
    StringBuilder text = new StringBuilder(17);
    for (int shift = 40; shift >= 0; shift -= 8) {
      if (text.length() > 0) {
        text.append(':');
      }
      text.append(String.format(java.util.Locale.US, "%02x", (mac >> shift) & 0xff));
    }
    return text.toString();
  }
}
