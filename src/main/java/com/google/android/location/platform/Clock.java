package com.google.android.location.platform;

/**
 * The time source the location caches read: now() stamps and ages cache entries, elapsedRealtime()
 * measures the director's freshness timeout.
 */
public interface Clock {
  long now();

  long elapsedRealtime();

  /** The wall clock time, as now() gives it (the caches' state files read it under this name). */
  default long currentTimeMillis() {
    return now();
  }

  /** The wall clock time of the last boot. */
  default long bootTimeMillis() {
    // This is now minus the time since boot: now() 1,000,000 with 400,000 elapsed gives a boot at
    // 600,000.
    return now() - elapsedRealtime();
  }

  /** The wall clock time written into saved state, as now() gives it. */
  default long wallClockMillis() {
    return now();
  }
}
