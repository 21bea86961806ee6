package com.google.android.location.fused;

import android.location.Location;
import android.os.SystemClock;

/**
 * The fused provider's time source: times on the elapsed realtime clock, in nanoseconds.
 */
public final class Status2 {

  public static long nowNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }

  /** The location's elapsed realtime, or now when it has none. */
  public static long getElapsedNanos(Location location) {
    long nanos = location.getElapsedRealtimeNanos();
    // A zero elapsed realtime means the location carries none, so it is timed as now instead of at
    // zero.
    return nanos != 0L ? nanos : nowNanos();
  }

  public static void setElapsedNanos(Location location, long nanos) {
    location.setElapsedRealtimeNanos(nanos);
  }
}
