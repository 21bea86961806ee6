package com.google.android.location.activity.classifier;

/** One trained tree of the activity classifier (ActivityClassifier2): one vote per window. */
public abstract class DecisionTree {
  /**
   * One vote per call: an activity and its confidence.
   */
  public abstract ActivityConfidence classify(ActivityFeatures features);
}
