/*
 * A NetworkGate whose tasks fall due by expiryTime, and which sorts them by that same field with
 * one static RunTimeComparator.
 */
package com.android.cts.gms.gcm.nts.gate;

import com.android.cts.gms.gcm.nts.TaskInfo;

import java.util.Comparator;

public final class RunTimeGate extends NetworkGate {
  private static final Comparator comparator;

  static {
    comparator = new RunTimeComparator();
  }

  public final int isDue(TaskInfo paramTaskInfo) {
    long time = paramTaskInfo.expiryTime;
    // Returns 1 once expiryTime has reached nowMillis, which refreshNetworkState sets. With
    // nowMillis 8000, an expiryTime of 7999 gives 1 and 8001 gives 0.
    return (time <= this.nowMillis) ? 1 : 0;
  }

  public final Comparator getComparator() {
    return comparator;
  }
}
