package com.google.android.location.data;

/**
 * How a Wi-Fi location computation came out: a location was computed (OK), the cache lacks too
 * many of the scanned access points and the server must be asked (CACHE_MISS), or the known access
 * points give no location (NO_LOCATION).
 */
public enum LocationSourceType {
  /**
   * Reordering these constants changes their ordinal() and compareTo order.
   */
  OK,
  CACHE_MISS,
  NO_LOCATION
}
