/*
 * Turns one window of activity features into a ranked list of activity confidences by a majority
 * vote over a fixed set of decision trees. create picks the watch or the phone tree set once.
 * classify then runs every tree on the same input and counts the activity each one reports. It
 * adds a derived on-foot count, turns the counts into percentages of the tree count and sorts them
 * with ConfidenceOrder. The tree list is built once per instance and is only read afterwards.
 */
package com.google.android.location.activity.classifier;

import com.google.android.location.activity.classifier.watch.WatchTree1;
import com.google.android.location.activity.classifier.watch.WatchTree10;
import com.google.android.location.activity.classifier.watch.WatchTree11;
import com.google.android.location.activity.classifier.watch.WatchTree12;
import com.google.android.location.activity.classifier.watch.WatchTree13;
import com.google.android.location.activity.classifier.watch.WatchTree2;
import com.google.android.location.activity.classifier.watch.WatchTree3;
import com.google.android.location.activity.classifier.watch.WatchTree4;
import com.google.android.location.activity.classifier.watch.WatchTree5;
import com.google.android.location.activity.classifier.watch.WatchTree6;
import com.google.android.location.activity.classifier.watch.WatchTree7;
import com.google.android.location.activity.classifier.watch.WatchTree8;
import com.google.android.location.activity.classifier.watch.WatchTree9;
import com.google.android.location.config.LogConfig;
import com.google.android.location.util.log.Log2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Determines classifications based on all decision trees.
 */
public class ActivityClassifier2 {
  /**
   * Raw list of DecisionTree instances; its size is the denominator of every vote percentage.
   */
  private final List trees;

  private ActivityClassifier2(List list) {
    this.trees = list;
  }

  public static ActivityClassifier2 create(boolean onWatch) {
    return new ActivityClassifier2(createTrees(onWatch));
  }

  /**
   * Both branches build 13 trees, so on either platform a single vote is worth about 7.7 percent.
   */
  private static List createTrees(boolean onWatch) {
    List treeList;
    if (onWatch) {
      if (LogConfig.debugEnabled) Log2.log("AllTrees", "Creating trees for watch.");
      treeList = new ArrayList();
      treeList.add(new WatchTree1());
      treeList.add(new WatchTree2());
      treeList.add(new WatchTree3());
      treeList.add(new WatchTree4());
      treeList.add(new WatchTree5());
      treeList.add(new WatchTree6());
      treeList.add(new WatchTree7());
      treeList.add(new WatchTree8());
      treeList.add(new WatchTree9());
      treeList.add(new WatchTree10());
      treeList.add(new WatchTree11());
      treeList.add(new WatchTree12());
      treeList.add(new WatchTree13());
    } else {
      if (LogConfig.debugEnabled)
        Log2.log("AllTrees", "Creating trees for phone.");
      treeList = new ArrayList();
      treeList.add(new PhoneTree1());
      treeList.add(new PhoneTree2());
      treeList.add(new PhoneTree3());
      treeList.add(new PhoneTree4());
      treeList.add(new PhoneTree5());
      treeList.add(new PhoneTree6());
      treeList.add(new PhoneTree7());
      treeList.add(new PhoneTree8());
      treeList.add(new PhoneTree9());
      treeList.add(new PhoneTree10());
      treeList.add(new PhoneTree11());
      treeList.add(new PhoneTree12());
      treeList.add(new PhoneTree13());
    }
    return treeList;
  }

  private static final Comparator confidenceOrder = new ConfidenceOrder();

  public final List classify(ActivityFeatures input) {
    List results;
    // Near-motionless windows skip the trees entirely. When both motion levels are below 0.0004,
    // the result is a single STILL entry at 100.
    if (input.motionLevel < 0.0004f && input.secondaryMotionLevel < 0.0004f) {
      results = Collections.singletonList(new ActivityConfidence(ActivityType.STILL, 100));
    } else {
      Map activityCounts = new TreeMap();
      for (DecisionTree tree : (List<DecisionTree>) trees) {
        // Each tree casts one vote; the confidence a tree returns is ignored and only its activity
        // is counted.
        ActivityConfidence classification = tree.classify(input);
        Integer activityCount = (Integer) activityCounts.get(classification.activity);
        activityCount =
            activityCount == null ? Integer.valueOf(1) : Integer.valueOf(activityCount
                .intValue() + 1);
        activityCounts.put(classification.activity, activityCount);
      }
      // The trees are expected never to vote ON_FOOT, because that key is derived below from the
      // walking and running votes; the check only runs when assertions are enabled.
      assert !activityCounts.containsKey(ActivityType.ON_FOOT);
      Integer walkingCount = (Integer) activityCounts.get(ActivityType.WALKING);
      if (walkingCount == null) {
        walkingCount = Integer.valueOf(0);
      }
      Integer runningCount = (Integer) activityCounts.get(ActivityType.RUNNING);
      if (runningCount == null) {
        runningCount = Integer.valueOf(0);
      }
      // ON_FOOT is derived rather than voted, and is added only when at least one tree voted
      // walking or running. For example, 9 walking and 3 running votes give ON_FOOT a count of 12,
      // so the percentages can total more than 100.
      int onFoot = runningCount.intValue() + walkingCount.intValue();
      if (onFoot != 0) {
        activityCounts.put(ActivityType.ON_FOOT, Integer.valueOf(onFoot));
      }
      results = new ArrayList();
      for (Map.Entry e : (Set<Map.Entry>) activityCounts.entrySet()) {
        // Rounded share of all votes: with 9 walking, 3 running and 1 still vote out of 13,
        // walking gets 900/13 = 69, running 23, still 8 and ON_FOOT 92.
        int confidence = (int) Math.round(100.0 * ((Integer) e.getValue()).intValue() / trees.size());
        results.add(new ActivityConfidence(((ActivityType) e.getKey()), confidence));
      }
      // Highest confidence comes first, so that example sorts as ON_FOOT 92, WALKING 69, RUNNING
      // 23, STILL 8.
      Collections.sort(results, confidenceOrder);
    }
    return results;
  }
}
