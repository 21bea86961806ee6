package com.google.android.location.places;

/**
 * Supplies the half life, in milliseconds, by which the trust of a
 * {@link PlaceResult2} decays.
 */
public abstract class HalfLife {
  /**
   * Must be positive: zero or a negative value breaks the decay computed from it.
   */
  public abstract long getHalfLife();
}
