package com.google.android.location.os;

import com.google.android.location.platform.AlarmClient;
import com.google.android.location.util2.WakeLockHolder;

/**
 * Starts a Wi-Fi scan for an engine client (DeviceInfo.wifiScanner); the results come back as the
 * platform's scan results. Used by ActiveCollector.
 */
public interface WifiScanStarter {
  void startScan(AlarmClient client, WakeLockHolder wakeLock);
}
