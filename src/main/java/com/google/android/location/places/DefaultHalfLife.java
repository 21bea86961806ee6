/*
 * Reports a fixed half life of ten minutes, taken from DefaultHalfLifeProvider's millisecond
 * constant.
 */
package com.google.android.location.places;

final class DefaultHalfLife extends HalfLife {
  final DefaultHalfLifeProvider provider;

  DefaultHalfLife(DefaultHalfLifeProvider provider) {
    this.provider = provider;
  }

  @Override
  public long getHalfLife() {
    return DefaultHalfLifeProvider.DEFAULT_HALF_LIFE_MILLIS;
  }
}
