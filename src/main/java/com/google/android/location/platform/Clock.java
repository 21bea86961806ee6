package com.google.android.location.platform;

/**
 * The time source the location caches read: now() stamps and ages cache entries, elapsedRealtime()
 * measures the director's freshness timeout.
 */
public interface Clock {
  long now();

  long elapsedRealtime();
}
