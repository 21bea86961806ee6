/*
 * A NetworkGate whose tasks fall due by earliestTime, and which sorts them by that same field with
 * one static DeadlineComparator.
 */
package com.android.cts.gms.gcm.nts.gate;

import com.android.cts.gms.gcm.nts.TaskInfo;

import java.util.Comparator;

public final class DeadlineGate extends NetworkGate {
  private static final Comparator comparator;

  static {
    comparator = new DeadlineComparator();
  }

  public final int isDue(TaskInfo paramTaskInfo) {
    long time = paramTaskInfo.earliestTime;
    // Returns 1 once earliestTime has reached nowMillis, which refreshNetworkState sets. With
    // nowMillis 5000, an earliestTime of 5000 gives 1 and 5001 gives 0.
    return (time <= this.nowMillis) ? 1 : 0;
  }

  public final Comparator getComparator() {
    return comparator;
  }
}
