package com.google.android.location.activity.classifier3;

import com.google.android.location.util2.LocationUtils;

public final class Blend {
  Blend() {}

  /**
   * Blends probs1 into probs2 in place, weighting probs1 by blendRatio.
   */
  public static void blend(double[] probs1, double[] probs2, double blendRatio) {
    // Only the first three entries are blended, so probs1 needs at least three. A ratio of 1
    // copies probs1 and a ratio of 0 leaves probs2 as it was.
    LocationUtils.checkArgument(3 == probs2.length);
    for (int i = 0; i < 3; ++i) {
      probs2[i] = probs1[i] * blendRatio + probs2[i] * (1 - blendRatio);
    }
  }
}
