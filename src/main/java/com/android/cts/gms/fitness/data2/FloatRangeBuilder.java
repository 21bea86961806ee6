package com.android.cts.gms.fitness.data2;

/**
 * The default lower bound is -Float.MAX_VALUE, the most negative finite float, so by default zero
 * and negative values pass the range.
 */
public final class FloatRangeBuilder {

  public float min = -Float.MAX_VALUE;

  float max = Float.MAX_VALUE;

  public FloatRangePredicate build() {
    return new FloatRangePredicate(this);
  }
}
