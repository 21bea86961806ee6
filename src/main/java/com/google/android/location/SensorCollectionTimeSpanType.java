package com.google.android.location;

/**
 * Type of a set of time spans, i.e. whether it's a set that hasn't been refined yet or whether
 * it's a refined set.
 */
public enum SensorCollectionTimeSpanType {

  /**
   * A set of time spans that hasn't been refined.
   */
  FULL,

  /** A set of time spans that has already been refined by indoor/outdoor information. */
  REFINED_BY_IN_OUTDOOR;
}
