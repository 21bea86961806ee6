package com.google.android.location.cache;

/**
 * Implementations report the version of the data they were built from.
 */
public interface Versioned {

  /**
   * @return the version number for this object.
   */
  int getVersion();
}
