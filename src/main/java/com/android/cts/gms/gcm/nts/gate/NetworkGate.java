/*
 * Base for task gates. refreshNetworkState snapshots the clock and the active network into fields,
 * and applyNetworkGate filters tasks on connectivity and metering. Subclasses decide when a task
 * is due through isDue and how tasks sort through getComparator. Their isDue reads nowMillis, so
 * refreshNetworkState has to run first; otherwise nowMillis stays 0 and only tasks whose time is
 * at most 0 count as due.
 */
package com.android.cts.gms.gcm.nts.gate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.net.ConnectivityManagerCompat;

import com.android.cts.gms.gcm.nts.TaskInfo;
import com.android.cts.gms.gcm.nts.TaskPredicates;

import java.util.Comparator;

public abstract class NetworkGate {
  protected boolean connected;
  protected boolean unmetered;
  protected long nowMillis;

  public final void refreshNetworkState(Context paramContext) {
    // nowMillis comes from elapsedRealtime, so task times compared against it must be on the same
    // since-boot clock.
    this.nowMillis = SystemClock.elapsedRealtime();

    ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
    // With no ConnectivityManager only the clock is refreshed; connected and unmetered keep their
    // earlier values, which are false on a new object.
    if (localConnectivityManager != null) {
      NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
      boolean isUnmetered = true;
      boolean isConnected = true;

      if (localNetworkInfo == null)
        isConnected = false;
      else
        isConnected = localNetworkInfo.isConnected();

      this.connected = isConnected;

      // unmetered ends up true only when the device is connected and the active network is not
      // metered.
      if ((!this.connected) || (ConnectivityManagerCompat.isActiveNetworkMetered(localConnectivityManager)))
        isUnmetered = false;

      this.unmetered = isUnmetered;
    }
  }

  public final boolean applyNetworkGate(TaskInfo paramTaskInfo)
  {
    boolean passes = false;
    int priority = paramTaskInfo.priority;

    // Tasks that cannot run on the current network get a state telling why
    if ((TaskPredicates.isActive(priority)) && (!this.connected)) {
      paramTaskInfo.state = 3;
      passes = false;
    } else if ((!TaskPredicates.isPending(priority)) || (this.unmetered)) {
      passes = true;
    } else {
      paramTaskInfo.state = 7;
      passes = false;
    }

    return passes;
  }

  public abstract int isDue(TaskInfo paramTaskInfo);

  public abstract Comparator getComparator();
}
