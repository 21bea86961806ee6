package com.google.android.location.activity.classifier.watch;

import com.google.android.location.activity.classifier.ActivityFeatures;

/** A watch window's features (MotionFeatures): periods, block mean differences, mean direction. */
public final class WatchFeatures extends ActivityFeatures {
  public float largestPeriod;
  public float middlePeriod;
  public float xyzDiffFirst;
  public float xzDiffFirst;
  public float xyzDiffSecond;
  public float xzDiffSecond;
  public float meanXyzDiff;
  public float meanXzDiff;
  public float unitMeanX;
  public float unitMeanY;
  public float unitMeanZ;
}
