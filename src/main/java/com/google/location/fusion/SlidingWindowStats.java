package com.google.location.fusion;

/**
 * A running sum over the most recent values of a series, kept in a window of
 * fixed size.
 */
public final class SlidingWindowStats extends RollingStatistic {

  /** The most recent inputs to the distribution. */
  final float[] window;

  /** The sum of the values in the window. */
  double sum = 0;

  /** The index into the window where the next value will be written. */
  int nextIndex = 0;

  /**
   * The number of values in the window since {@link #clear}.
   */
  int count = 0;

  /**
   * The number of times an update has been called, so the sum can be
   * recomputed once it reaches {@code Integer.MAX_VALUE}.
   */
  private int updateCount = 0;

  /**
   * @param windowSize how many recent entries to calculate over.
   */
  public SlidingWindowStats(int windowSize) {
    window = new float[windowSize];
  }

  /**
   * {@inheritDoc}
   *
   * Maintains the sum incrementally instead of iterating over the window.
   */
  @Override
  public void add(float value) {
    // Once the update counter reaches Integer.MAX_VALUE, restart it and
    // recompute the sum from the window.
    updateCount++;
    // On reaching Integer.MAX_VALUE the sum is rebuilt from the window, clearing accumulated float
    // rounding error.
    if (updateCount == Integer.MAX_VALUE) {
      updateCount = 0;
      sum = 0;
      for (int scan = 0; scan < window.length; scan++) {
        sum += window[scan];
      }
    }

    // Remove the value to be overwritten from the sum, if the window is full.
    if (count < window.length) {
      count++;
    } else {
      sum -= window[nextIndex];
    }

    // Place the new value into the window, and add it to the sum so it factors
    // into the calculated sum.
    window[nextIndex] = value;
    sum += value;
    nextIndex++;

    // Wrap around the index between 0 and window.length - 1.
    if (nextIndex >= window.length) {
      nextIndex = 0;
    }
  }

  @Override
  public int size() {
    return (count);
  }

  @Override
  public float getSum() {
    return ((float) sum);
  }

  /**
   * Resets the sum, count and position in the window.
   */
  public void clear() {
    // The window array is not zeroed; its old values are overwritten before they are subtracted
    // again.
    sum = 0;
    nextIndex = 0;
    count = 0;
    updateCount = 0;
  }
}
