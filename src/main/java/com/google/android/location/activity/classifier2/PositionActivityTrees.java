/*
 * Scores one window of position features with a tree set built for either in-vehicle or general
 * phone use. Each tree contributes only its confidence of 0 to 15. The sum is scaled to a
 * percentage of the highest possible score and returned as a single-entry list.
 */
package com.google.android.location.activity.classifier2;

import com.google.android.location.activity.classifier.ActivityConfidence;
import com.google.android.location.activity.classifier.ActivityType;
import com.google.android.location.config.LogConfig;
import com.google.android.location.util.log.Log2;
import java.util.ArrayList;
import java.util.List;

/**
 * Determines classifications based on all decision trees.
 */
public final class PositionActivityTrees {
  private final List trees;

  private PositionActivityTrees(List treeList) {
    this.trees = treeList;
  }

  /**
   * In-vehicle use builds 7 trees and general use builds 10, so the list is never empty, which
   * classify relies on for its divisor.
   */
  public static PositionActivityTrees create(boolean inVehicle) {
    List treeList;
    if (inVehicle) {
      if (LogConfig.debugEnabled) Log2.log("AllTreesForPositionInVehicle",
          "Creating trees for phone position in vehicle.");
      treeList = new ArrayList();
      treeList.add(new VehiclePositionTree1());
      treeList.add(new VehiclePositionTree2());
      treeList.add(new VehiclePositionTree3());
      treeList.add(new VehiclePositionTree4());
      treeList.add(new VehiclePositionTree5());
      treeList.add(new VehiclePositionTree6());
      treeList.add(new VehiclePositionTree7());
    } else {
      if (LogConfig.debugEnabled) Log2.log("AllTreesForPosition",
          "Creating trees for phone position.");
      treeList = new ArrayList();
      treeList.add(new PhonePositionTree1());
      treeList.add(new PhonePositionTree2());
      treeList.add(new PhonePositionTree3());
      treeList.add(new PhonePositionTree4());
      treeList.add(new PhonePositionTree5());
      treeList.add(new PhonePositionTree6());
      treeList.add(new PhonePositionTree7());
      treeList.add(new PhonePositionTree8());
      treeList.add(new PhonePositionTree9());
      treeList.add(new PhonePositionTree10());
    }
    return new PositionActivityTrees(treeList);
  }

  /** Highest confidence a single tree can report. */
  private static final int MAX_TREE_SCORE = 15;

  public final List classify(PositionFeatures input) {
    int totalScore = 0;
    // The reported activity is fixed at the twelfth ActivityType value; the activities the trees
    // return are not used.
    int outcome = ActivityType.values()[11].ordinal();
    for (Object tree : trees) {
      ActivityConfidence result = ((AbstractActivityTree) tree).classify(input);
      totalScore += result.confidence;
    }
    // Percent of the maximum score: 10 trees summing to 120 give 12000 / (10 * 15) = 80.
    int confidence = Math.round((float) (totalScore * 100) / (trees.size() * MAX_TREE_SCORE));
    List groupedResults = new ArrayList();
    groupedResults
        .add(new ActivityConfidence(ActivityType.values()[outcome], confidence));
    return groupedResults;
  }
}
