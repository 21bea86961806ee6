/*
 * Accepts float values between min and max inclusive. An int value is rejected without reading it,
 * and NaN fails both comparisons.
 */
package com.android.cts.gms.fitness.data2;

public final class FloatRangePredicate implements DataValuePredicate {

  private final float min;

  private final float max;

  FloatRangePredicate(FloatRangeBuilder builder) {
    min = builder.min;
    max = builder.max;
  }

  @Override
  public boolean accepts(DataValue message) {
    return message.isFloat() && message.getFloat() >= min && message.getFloat() <= max;
  }

}
