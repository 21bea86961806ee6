/*
 * Asks the system WifiManager for a Wi-Fi scan on behalf of WifiSsidTokenObserver. The observer
 * runs it directly in active mode, and SsidScanReceiver reposts it after each batch of results.
 */
package com.google.android.location.copresence.wifi;

import android.util.Log;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.SyncListener;

/**
 * Runnable that starts scanning.
 */
final class ScanStarter implements Runnable {
  private final WifiSsidTokenObserver owner;

  ScanStarter(WifiSsidTokenObserver instanceOwner) {
    this.owner = instanceOwner;
  }

  @Override
  public void run() {
    WifiManagerWrapper wifiManager = owner.wifiManager;
    if (CopresenceLog.isLoggable(Log.DEBUG)) {
      CopresenceLog.debug("WifiManagerWrapper: " + "startScan");
    }
    boolean started = wifiManager.wifiManager.startScan();
    // A refused scan only logs a warning. Nothing is rescheduled here, because rescheduling
    // happens only in SsidScanReceiver when results arrive.
    if (!started) {
      if (CopresenceLog.isLoggable(Log.WARN)) {
        CopresenceLog.warn(
            "WifiSsidTokenObserver: Failed to start wifi scan");
      }
    } else {
      SyncListener listener = owner.listener;
    }
  }
}
