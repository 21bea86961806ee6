/*
 * Holds the HalfLifeProvider used for place fusion, set to a DefaultHalfLifeProvider when the
 * config is constructed.
 */
package com.google.android.location.places;

import com.google.android.location.platform.Clock;

/**
 * Holds configuration for place fusion.
 */
public final class PlaceConfig {
  HalfLifeProvider provider;
  private Clock clock;
  public PlaceConfig(Clock clock) {
    this.clock = clock;
    provider = new DefaultHalfLifeProvider();
  }
}
