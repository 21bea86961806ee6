package com.google.android.location.os.real;

import android.annotation.TargetApi;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiScanner;
import android.os.Build;

import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;
import com.google.android.location.util.log.Log2;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the platform WifiScanner's results into the engine's scan lists for a callback. A single
 * scan (runOnce) is stopped after its first results.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class WifiScanListener implements WifiScanner.ScanListener {
  private final WifiScanner wifiScanner;
  private final boolean runOnce;
  private final int periodMs;
  private final ScanCallback2 callback;

  WifiScanListener(WifiScanner wifiScanner, boolean runOnce, int periodMs, ScanCallback2 callback) {
    this.wifiScanner = wifiScanner;
    this.runOnce = runOnce;
    this.periodMs = periodMs;
    this.callback = callback;
  }

  @Override
  public void onSuccess() {
  }

  @Override
  public void onFailure(int reason, String description) {
    Log2.warn("WifiScanListener", "Scan failed (" + reason + "): " + description);
  }

  @Override
  public void onPeriodChanged(int periodInMs) {
  }

  @Override
  public void onResults(WifiScanner.ScanData[] results) {
    if (results == null) {
      return;
    }
    ScanList[] lists = new ScanList[results.length];
    for (int i = 0; i < results.length; i++) {
      lists[i] = toScanList(results[i].getResults());
    }
    deliver(lists);
  }

  @Override
  public void onFullResult(ScanResult fullScanResult) {
    deliver(new ScanList[] {toScanList(new ScanResult[] {fullScanResult})});
  }

  private void deliver(ScanList[] lists) {
    if (runOnce) {
      wifiScanner.stopBackgroundScan(this);
    }
    callback.onScanResults(lists, runOnce);
  }

  /** One scan list, stamped with the newest result's time since boot. */
  static ScanList toScanList(ScanResult[] results) {
    List entries = new ArrayList();
    long newest = 0;
    if (results != null) {
      for (ScanResult result : results) {
        long timeMs = result.timestamp / 1000;
        newest = Math.max(newest, timeMs);
        entries.add(new ScanEntry(bssidToLong(result.BSSID), result.level, result.SSID,
            (short) result.frequency, timeMs));
      }
    }
    return new ScanList(newest, entries);
  }

  /** "aa:bb:cc:dd:ee:ff" as a number; 0 when it is not a MAC address. */
  static long bssidToLong(String bssid) {
    if (bssid == null) {
      return 0;
    }
    try {
      return Long.parseLong(bssid.replace(":", ""), 16);
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
