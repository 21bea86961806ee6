/*
 * Orders TaskInfo objects by ascending expiryTime. RunTimeGate hands out one shared instance
 * through getComparator.
 */
package com.android.cts.gms.gcm.nts.gate;

import com.android.cts.gms.gcm.nts.TaskInfo;

import java.util.Comparator;

final class RunTimeComparator implements Comparator {
  public final int compare(Object paramObject1, Object paramObject2) {
    paramObject1 = (TaskInfo)paramObject1;
    paramObject2 = (TaskInfo)paramObject2;
    // Long.compareTo gives the correct sign even when the two times are far apart. For example,
    // 900 against 300 returns a positive value.
    return Long.valueOf(((TaskInfo)paramObject1).expiryTime).compareTo(Long.valueOf(((TaskInfo)paramObject2).expiryTime));
  }
}
