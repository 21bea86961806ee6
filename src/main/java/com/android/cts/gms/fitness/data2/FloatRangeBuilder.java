package com.android.cts.gms.fitness.data2;

/**
 * Float.MIN_VALUE is the smallest positive float, not the most negative, so by default zero and
 * negative values fail the range.
 */
public final class FloatRangeBuilder {

  public float min = Float.MIN_VALUE;

  float max = Float.MAX_VALUE;

  public FloatRangePredicate build() {
    return new FloatRangePredicate(this);
  }
}
