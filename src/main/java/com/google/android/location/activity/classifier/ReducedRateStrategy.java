package com.google.android.location.activity.classifier;

import java.util.Collections;
import java.util.List;

/**
 * The scheduler's strategy for sampling at a reduced rate while still
 * (ActivityScheduler.stillStrategy). Its caller calls none of its members: it classifies nothing of
 * its own, over the phone's window.
 */
public final class ReducedRateStrategy implements WindowClassifier {
  @Override
  public List extractFeatures(long windowStartNanos, long windowEndNanos, List samples) {
    return Collections.emptyList();
  }

  @Override
  public long getWindowNanos() {
    return 3200000000L;
  }
}
