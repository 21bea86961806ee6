package com.google.android.location.localizer;

/**
 * Utility class for holding an integer range.
 */
final class IntRange {
  public final int max;
  public final int min;

  /**
   * The arguments are in the order max, then min.
   */
  IntRange(int max, int min) {
    this.max = max;
    this.min = min;
  }
}
