/*
 * Runs a motion-feature classifier and a fix-based classifier over the same window and samples,
 * and returns the motion results followed by the fix results in one list.
 */
package com.google.android.location.activity.classifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines the results of the motion classifier and the fix classifier into a single list.
 */
public final class CombinedFeatures implements WindowClassifier {
  private WindowClassifier motionFeatures;
  private WindowClassifier fixFeatures;

  public CombinedFeatures(boolean onWatch, float mph) {
    motionFeatures = new MotionFeatures(onWatch);
    fixFeatures = new FixClassifier(mph);
  }

  @Override
  public final List extractFeatures(long windowStartNanos, long windowEndnanos, List samples) {
    List motionResults =
        motionFeatures.extractFeatures(windowStartNanos, windowEndnanos, samples);
    List fixResults = fixFeatures.extractFeatures(windowStartNanos, windowEndnanos, samples);
    List allResults = new ArrayList();
    allResults.addAll(motionResults);
    allResults.addAll(fixResults);
    return allResults;
  }

  @Override
  public final long getWindowNanos() {
    // A fixed 2.5 seconds; this value is not taken from either component's own getWindowNanos.
    return 2500000000L;
  }
}
