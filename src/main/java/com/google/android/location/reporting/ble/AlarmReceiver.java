/*
 * Handles scan alarm broadcasts by re-arming the next alarm at once, then queuing a background
 * scan on the owner's executor under a partial wake lock that the task releases.
 */
package com.google.android.location.reporting.ble;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.content.ab;

final class AlarmReceiver extends ab {
  final BleScanReporter owner;

  AlarmReceiver(BleScanReporter owner) {
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Re-arming first keeps the alarms periodic even when the queued scan is later skipped.
    owner.scheduleAlarm(BleScanReporter.getScanInterval());
    PowerManager.WakeLock wakeLock =
        owner.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BleScanReporter_WakeLock");
    String action = intent.getAction();
    // Only the text after the last dot becomes the task's log tag, so "a.b.ALARM" becomes "ALARM".
    if (action.contains(".")) {
      action = action.substring(action.lastIndexOf(".") + 1);
    }
    wakeLock.acquire();
    owner.executor.execute(new BackgroundScanTask(owner, action, wakeLock));
  }
}
