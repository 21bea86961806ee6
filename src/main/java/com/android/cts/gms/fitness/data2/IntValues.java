package com.android.cts.gms.fitness.data2;

/**
 * Shared constants for IntValue.
 */
public final class IntValues {

  /**
   * An IntValue that throws an UnsupportedOperationException on getValue().
   */
  public static final IntValue UNSUPPORTED_INT = new UnsupportedIntValue();
}
