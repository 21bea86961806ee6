/*
 * Orders ActivityConfidence objects by confidence, highest first.
 */
package com.google.android.location.activity.classifier;

import java.util.Comparator;

final class ConfidenceOrder implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    ActivityConfidence activityConfidence1 = (ActivityConfidence) o1;
    ActivityConfidence activityConfidence2 = (ActivityConfidence) o2;

    // The arguments are swapped to sort descending; equal confidences fall back to the activities'
    // own compareTo, in ascending order.
    int confidenceOrder =
        Integer.valueOf(activityConfidence2.confidence).compareTo(Integer.valueOf(activityConfidence1.confidence));
    if (confidenceOrder == 0) {
      return activityConfidence1.activity.compareTo(activityConfidence2.activity);
    }
    return confidenceOrder;
  }
}
