package com.android.cts.gms.car;

/**
 * Computes a value between two values.
 */
public interface Interpolator2 {
  /**
   * @param v1 Start value
   * @param v2 End value
   * @param f fraction between the two values
   * @return the interpolated value.
   */
  float interpolate(float v1, float v2, float f);
}
