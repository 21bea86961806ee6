/*
 * Adapts a position-feature record to a tree whose logic lives in computeCode. classify passes 35
 * float fields of PositionFeatures as positional arguments. The subclass returns a packed int,
 * which classify splits into an ActivityType and a confidence.
 */
package com.google.android.location.activity.classifier2;

import com.google.android.location.activity.classifier.ActivityConfidence;
import com.google.android.location.activity.classifier.ActivityType;

/**
 * This is the base class for all automatic classifier implementations.
 */
public abstract class AbstractActivityTree {
  /**
   * The argument order must match the computeCode parameter order exactly; since every argument is
   * a float, a swapped pair still compiles.
   */
  public final ActivityConfidence classify(PositionFeatures input) {
    int code =
        computeCode(input.blockVarianceX, input.blockVarianceY, input.blockVarianceZ,
            input.sampleVariance, input.rCorr, input.blockVarianceStdevX,
            input.blockVarianceStdevY, input.blockVarianceStdevZ, input.sampleVarianceStdev,
            input.rCorrStdev, input.blockVarianceVarX, input.blockVarianceVarY,
            input.blockVarianceVarZ, input.sampleVarianceVar, input.rCorrVar,
            input.blockVarianceMinX, input.blockVarianceMinY, input.blockVarianceMinZ,
            input.sampleVarianceMin, input.rCorrMin, input.blockVarianceMaxX,
            input.blockVarianceMaxY, input.blockVarianceMaxZ, input.sampleVarianceMax,
            input.rCorrMax, input.blockVarianceAvgX, input.blockVarianceAvgY,
            input.blockVarianceAvgZ, input.sampleVarianceAvg, input.rCorrAvg,
            input.blockVarianceRngX, input.blockVarianceRngY, input.blockVarianceRngZ,
            input.sampleVarianceRng, input.rCorrRng);
    // The upper four bits hold the activity, the lower four bits the confidence.
    ActivityType ua = ActivityType.values()[(code >> 4) & 0xF];
    // For example, code 0x5C gives activity index 5 and confidence 12. Bits above the eighth are
    // masked off, so the confidence is always 0 to 15.
    int confidence = code & 0xF;
    return new ActivityConfidence(ua, confidence);
  }

  /**
   * Implementations return an ActivityType ordinal in bits 4 to 7 and a confidence in bits 0 to 3.
   * An ordinal at or beyond ActivityType.values().length makes classify throw
   * ArrayIndexOutOfBoundsException.
   */
  protected abstract int computeCode(float blockVarianceX, float blockVarianceY,
      float blockVarianceZ, float sampleVariance, float rCorr, float blockVarianceStdevX,
      float blockVarianceStdevY, float blockVarianceStdevZ, float sampleVarianceStdev,
      float rCorrStdev, float blockVarianceVarX, float blockVarianceVarY,
      float blockVarianceVarZ, float sampleVarianceVar, float rCorrVar,
      float blockVarianceMinX, float blockVarianceMinY, float blockVarianceMinZ,
      float sampleVarianceMin, float rCorrMin, float blockVarianceMaxX,
      float blockVarianceMaxY, float blockVarianceMaxZ, float sampleVarianceMax,
      float rCorrMax, float blockVarianceAvgX, float blockVarianceAvgY,
      float blockVarianceAvgZ, float sampleVarianceAvg, float rCorrAvg,
      float blockVarianceRngX, float blockVarianceRngY, float blockVarianceRngZ,
      float sampleVarianceRng, float rCorrRng);
}
