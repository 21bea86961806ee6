package com.google.android.location.data;

/**
 * A computed location: latitude and longitude in degrees times 10^7, accuracy, the source that
 * computed it, and the indoor level it lies on (its id and number) when known.
 */
public final class LocationSample {
  /**
   * Example: 37.4219999 degrees is 374219999; 180 degrees gives 1.8e9, which fits in an int.
   */
  public final int latE7;
  public final int lngE7;
  public final int accuracy;
  public final int source;
  public final String provider;
  public final String levelId;
  public final int levelNumber;

  public LocationSample(int latE7, int lngE7, int accuracy, int source, String provider,
      String levelId, int levelNumber) {
    this.latE7 = latE7;
    this.lngE7 = lngE7;
    this.accuracy = accuracy;
    this.source = source;
    this.provider = provider;
    this.levelId = levelId;
    this.levelNumber = levelNumber;
  }
}
