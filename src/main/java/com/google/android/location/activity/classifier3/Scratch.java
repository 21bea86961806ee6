package com.google.android.location.activity.classifier3;

import com.google.android.location.activity.gesture.classifier.Hysteresis;

/**
 * Working space that an ActivityClassifier keeps for its computations: the gesture detector's
 * filter state (GestureWakefulDetectingState seeds the arrays with its first sample).
 */
public final class Scratch {
  /** The swipe's low-passed acceleration, and the values held until it leaves the band. */
  public double[] swipeSmoothed;
  /**
   * Null until the detector seeds it with its first sample.
   */
  public double[] swipeHeld;
  /** The band around the held swipe values, in m/s^2. */
  public final Hysteresis swipeHysteresis = new Hysteresis(0.5);
  /** The exercises' low-passed acceleration and its slowly following baseline. */
  public double[] exerciseSmoothed;
  /**
   * Both exercise arrays are also null until seeded.
   */
  public double[] exerciseBaseline;
}
