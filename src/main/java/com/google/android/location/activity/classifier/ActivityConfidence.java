package com.google.android.location.activity.classifier;

/**
 * One classification of a window: the activity and how sure the classifier is of it.
 */
public final class ActivityConfidence {
  public final ActivityType activity;
  public final int confidence;

  public ActivityConfidence(ActivityType activity, int confidence) {
    this.activity = activity;
    this.confidence = confidence;
  }

  @Override
  public final String toString() {
    // Prints the type, then the confidence, for example "STILL 100".
    return activity + " " + confidence;
  }
}
