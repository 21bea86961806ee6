package com.google.android.location.signal;

/**
 * The latest readings of a sensor, oldest first, up to a fixed count. A reading that comes too
 * soon after the previous one is refused; after a long gap the window starts again.
 */
public final class SampleWindow {
  private final int samplePeriodMicros;
  private final int capacity;
  private final int maxGapPeriods;
  private final int minGapPercent;
  private final Sample[] samples;
  private int first;
  /** The number of readings held. */
  public int size;

  /**
   * @param samplePeriodMicros the sensor's sampling period, used when add is given none
   * @param capacity the most readings held
   * @param maxGapPeriods a gap of more sampling periods than this empties the window first
   * @param minGapPercent a reading closer to the previous one than this percentage of the
   *     period is refused
   */
  public SampleWindow(int samplePeriodMicros, int capacity, int maxGapPeriods, int minGapPercent) {
    this.samplePeriodMicros = samplePeriodMicros;
    this.capacity = capacity;
    this.maxGapPeriods = maxGapPeriods;
    this.minGapPercent = minGapPercent;
    this.samples = new Sample[capacity];
  }

  /** Adds a reading (x, y, z); false when it is refused. */
  public boolean add(int samplePeriodMicros, long timeNanos, float[] values) {
    // A period of 0 or less falls back to the constructor's. Example: 20000 micros gives
    // 20,000,000 ns. With minGapPercent 50, readings under 10 ms apart are refused; with
    // maxGapPeriods 5, a gap over 100 ms empties the window.
    long periodNanos = (samplePeriodMicros > 0 ? samplePeriodMicros : this.samplePeriodMicros) * 1000L;
    if (size > 0) {
      long gapNanos = timeNanos - get(size - 1).timeNanos;
      if (gapNanos * 100 < periodNanos * minGapPercent) {
        return false;
      }
      if (gapNanos > periodNanos * maxGapPeriods) {
        size = 0;
        first = 0;
      }
    }
    Sample sample = new Sample(timeNanos, values[0], values[1], values[2]);
    // Not full: the new reading goes in the slot after the newest.
    if (size < capacity) {
      samples[(first + size) % capacity] = sample;
      size++;
    } else {
      // Full: the oldest is overwritten and first advances, so get(0) stays the oldest.
      samples[first] = sample;
      first = (first + 1) % capacity;
    }
    return true;
  }

  /** The i-th reading held, 0 the oldest. */
  public Sample get(int i) {
    return samples[(first + i) % capacity];
  }
}
