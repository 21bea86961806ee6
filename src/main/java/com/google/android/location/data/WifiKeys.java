package com.google.android.location.data;

import com.google.s.a.b.b.a_2;

import java.util.Locale;

/**
 * The key a Wi-Fi access point is cached under: its MAC address as 12 hex digits.
 */
public final class WifiKeys {
  private WifiKeys() {}

  /** The key of the access point message of a server reply, whose field 1 holds the MAC address. */
  public static String fromProto(a_2 wifi) {
    return fromMac(wifi.d(1));
  }

  /** The key of the MAC address. */
  public static String fromMac(long mac) {
    // Example: 0x1a2b3c gives "0000001a2b3c". A negative mac prints as 16 hex digits of its two's
    // complement.
    return String.format(Locale.US, "%012x", mac);
  }

  /** The MAC address a key stands for (the inverse of fromProto). */
  public static long toLong(String key) {
    // A key of 12 hex digits always fits in a long, so it parses back to its non-negative MAC.
    return Long.parseLong(key, 16);
  }
}
