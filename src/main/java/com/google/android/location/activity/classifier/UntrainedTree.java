package com.google.android.location.activity.classifier;

/**
 * The stand-ins' common body for the trained trees whose data the program does not hold
 * (PhoneTree1..13, watch.WatchTree1..13): a vote of UNKNOWN for every window.
 */
public abstract class UntrainedTree extends DecisionTree {
  @Override
  public final ActivityConfidence classify(ActivityFeatures features) {
    return new ActivityConfidence(ActivityType.UNKNOWN, 100);
  }
}
