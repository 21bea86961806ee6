/*
 * Hands out one shared HalfLife, created together with the provider, whose value is the ten-minute
 * constant below in milliseconds.
 */
package com.google.android.location.places;

import java.util.concurrent.TimeUnit;

/**
 * Provides an instance of {@link DefaultHalfLife}.
 */
final class DefaultHalfLifeProvider implements HalfLifeProvider {
  /**
   * Ten minutes converted once, giving 600000 ms.
   */
  static final long DEFAULT_HALF_LIFE_MILLIS = TimeUnit.MINUTES.toMillis(10);
  private final HalfLife halfLife = new DefaultHalfLife(this);

  @Override
  public HalfLife getHalfLife() {
    return halfLife;
  }
}
