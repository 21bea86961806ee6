package com.google.android.location.cache;

import com.google.s.a.b.b.a_2;

/**
 * Device statistics. All values are stored in Compact encoding and transformed
 * on-the-fly to Normal or Expanded as needed.
 */
public final class DeviceStats {

  /**
   * the time the device was last refreshed.
   */
  public long lastUpdateTime = -1L;

  /**
   * The first time we saw this device
   */
  short firstSeenDay;

  /**
   * Low end of observed RF range. -1 means unknown.
   */
  public float lowRssi;

  /**
   * High end of observed RF range. -1 means unknown.
   */
  public float highRssi;

  /**
   * Channel for device. -1 means unknown.
   */
  public int channel;

  /**
   * Last time we saw the device.
   */
  short lastSeenDay;

  /**
   * Number of times we've seen the device.
   */
  public int seenCount;

  /**
   * Converts based on an existing protobuffer.
   *
   * @param cache the cache
   */
  public DeviceStats(a_2 cache) {
    // Any absent field falls back to its unknown marker: 32767 for days, -1 for RSSI and channel,
    // and 0 for the count.
    if (cache.i(3)) {
      firstSeenDay = (short) cache.c(3);
    } else {
      firstSeenDay = 32767;
    }
    if (cache.i(4)) {
      lowRssi = cache.e(4);
    } else {
      lowRssi = -1.0f;
    }
    if (cache.i(7)) {
      highRssi = cache.e(7);
    } else {
      highRssi = -1.0f;
    }
    if (cache.i(2)) {
      lastSeenDay = (short) cache.c(2);
    } else {
      lastSeenDay = 32767;
    }
    if (cache.i(5)) {
      channel = cache.c(5);
    } else {
      channel = -1;
    }
    if (cache.i(6)) {
      seenCount = cache.c(6);
    } else {
      seenCount = 0;
    }
  }

  /**
   * Updates the last seen field to the current time.
   *
   * @param now the time now
   */
  public void updateLastSeenDay(long now) {
    lastSeenDay = toDay(now);
  }

  /**
   * Compute the maximum maxStale value for a device.
   *
   * @param cacheTime time cache was received
   * @param maxStale the maxStale value to use
   * @param now current wall clock time
   * @param realTime current elapsed realtime
   */
  static long clampDay(
      long cacheTime, long maxStale, long now, long realTime) {
    // Same clamp as PersistentState.clampExpiry: the result never exceeds realTime.
    return Math.min(realTime, cacheTime + maxStale - now);
  }

  /**
   * Converts milliseconds to a day number, rounding up when within 10 minutes
   * of the next day.
   */
  static short toDay(long ms) {
    long days = (long) Math.floor(ms * 1D / (24 * 60 * 60 * 1000));
    long dayStart = days * 24 * 60 * 60 * 1000;
    // Rounds up within 10 minutes of the next day. Example: 23h55m into day 5 gives day 6, while
    // 23h45m stays day 5. The short cast wraps beyond 32767 days.
    if (Math.abs(dayStart - ms) > 23 * 60 * 60 * 1000 + 50L * 60 * 1000) {
      days += 1;
    }
    return (short) days;
  }
}
