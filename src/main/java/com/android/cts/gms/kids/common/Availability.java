package com.android.cts.gms.kids.common;

/**
 * Denotes whether the service is currently enabled and available to be used.
 */
public interface Availability {
  /**
   * Returns whether the service is available for use.
   */
  boolean isAvailable();
}
