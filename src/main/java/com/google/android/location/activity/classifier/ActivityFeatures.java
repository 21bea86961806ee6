package com.google.android.location.activity.classifier;

/**
 * The features of one window that the activity trees decide on (ActivityClassifier2): how much
 * the device moved (FeatureExtractor), plus the phone's or the watch's own features.
 */
public class ActivityFeatures {
  /** The variance of the acceleration's magnitude, in g squared. */
  public float motionLevel;
  /** The sum of the three axes' variances, in g squared. */
  public float secondaryMotionLevel;
}
