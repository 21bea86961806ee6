package com.google.android.location.activity.classifier.watch;

import com.google.android.location.activity.classifier.ActivityConfidence;
import com.google.android.location.activity.classifier.ActivityFeatures;
import com.google.android.location.activity.classifier.ActivityType;
import com.google.android.location.activity.classifier.DecisionTree;

/**
 * Stand-in for the trained watch decision tree 13, which is not in the first commit: it votes
 * UNKNOWN for every window.
 */
public final class WatchTree13 extends DecisionTree {
  @Override
  public ActivityConfidence classify(ActivityFeatures features) {
    return new ActivityConfidence(ActivityType.UNKNOWN, 100);
  }
}
