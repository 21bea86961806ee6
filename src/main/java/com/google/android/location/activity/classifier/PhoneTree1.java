package com.google.android.location.activity.classifier;

/**
 * Stand-in for the trained phone decision tree 1, which is not in the first commit: it votes
 * UNKNOWN for every window.
 */
public final class PhoneTree1 extends DecisionTree {
  @Override
  public ActivityConfidence classify(ActivityFeatures features) {
    return new ActivityConfidence(ActivityType.UNKNOWN, 100);
  }
}
