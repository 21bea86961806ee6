package com.google.android.location.activity.classifier;

import java.util.List;

/**
 * Classifies the sensor samples of one time window (the activity scheduler's strategies): the
 * samples (data.SensorSample) go in, the window's ActivityConfidence results come out.
 */
public interface WindowClassifier {
  /**
   * Results come most likely first; an empty list means nothing was recognized.
   */
  List extractFeatures(long windowStartNanos, long windowEndNanos, List samples);

  /** How long a window this classifier wants, in ns. */
  long getWindowNanos();
}
