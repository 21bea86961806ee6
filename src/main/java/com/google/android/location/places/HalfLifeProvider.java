package com.google.android.location.places;

/**
 * Provides an object holding the half life duration.
 */
interface HalfLifeProvider {
  /**
   * Returns the half life used to decay estimate trust.
   */
  HalfLife getHalfLife();
}
