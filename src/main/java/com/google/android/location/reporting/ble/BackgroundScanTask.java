/*
 * Runs one background scan on the owner's executor thread. A scan starts only when none is active
 * and more than the minimum delay has passed since the last one. The task then holds the owner's
 * lock, waits for the configured active time and stops the scan. The wake lock it is given is
 * released in the finally block whatever happens.
 */
package com.google.android.location.reporting.ble;

import android.os.PowerManager;
import android.util.Log;

import com.google.android.location.reporting.c.ReportingLog;
import com.google.android.location.reporting.service.ReportingFlags;

final class BackgroundScanTask implements Runnable {
  final BleScanReporter owner;
  final String tag;
  final PowerManager.WakeLock wakeLock;

  BackgroundScanTask(BleScanReporter owner, String tag, PowerManager.WakeLock wakeLock) {
    this.owner = owner;
    this.tag = tag;
    this.wakeLock = wakeLock;
  }

  @Override
  public final void run() {
    try {
      long nowMillis = owner.clock.now();
      long minDelayMillis = ReportingFlags.bleScanMinDelayMillis.get();
      // The comparison is strict: with a 60000 ms minimum, a check made exactly 60000 ms after the
      // last scan is refused.
      boolean enoughTimeElapsed = nowMillis - owner.lastScanTime > minDelayMillis;
      synchronized (owner) {
        // startScan comes last in the condition, so it runs only when both checks pass, and its
        // result also sets scannerActive.
        if (!owner.scannerActive && enoughTimeElapsed && owner.startScan()) {
          if (ReportingLog.isLoggable("GCoreUlr", Log.INFO)) {
            ReportingLog.info(
                "GCoreUlr",
                "BLE: " + tag
                    + ": scannerActive=false, enoughTimeElapsed=true; starting background scan...");
          }
          // lastScanTime advances only when a scan has actually started.
          owner.lastScanTime = nowMillis;
          // Let the scan run for the configured time before stopping it.
          try {
            // wait releases the owner's monitor during the pause, so the owner's synchronized
            // startScanning and stopScanning can run in the meantime. An interruption only ends
            // the pause early, and the scan is still stopped below.
            owner.wait(ReportingFlags.bleOnEventScanActiveTimeMillis.get().intValue());
          } catch (InterruptedException e) {
            ReportingLog.error("GCoreUlr",
                "BLE: Exception in BLE wakelock thread waitPatiently()", e);
          }
          if (ReportingLog.isLoggable("GCoreUlr", Log.INFO)) {
            ReportingLog.info(
                "GCoreUlr",
                "BLE:   ...background scan complete.");
          }
          owner.stopScan();
        } else if (Log.isLoggable("GCoreUlr", Log.INFO)) {
          Log.i(
              "GCoreUlr",
              "BLE: " + tag + ": scannerActive=" + owner.scannerActive + ", enoughTimeElapsed="
                  + enoughTimeElapsed + "; scan not started.");
        }
      }
    } finally {
      wakeLock.release();
    }
  }
}
