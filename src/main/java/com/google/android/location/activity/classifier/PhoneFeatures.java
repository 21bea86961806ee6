package com.google.android.location.activity.classifier;

/** A phone window's features (MotionFeatures): axis means and 1 s mean squared steps. */
public final class PhoneFeatures extends ActivityFeatures {
  public float meanX;
  public float meanY;
  public float meanZ;
  /**
   * Mean squared change per axis over 1 s steps.
   */
  public float meanSquaredStepX;
  public float meanSquaredStepY;
  public float meanSquaredStepZ;
}
