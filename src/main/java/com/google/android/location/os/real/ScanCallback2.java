package com.google.android.location.os.real;

import com.google.android.location.data.ScanList;

/**
 * Told the results of a Wi-Fi scan: one scan list per completed scan, and whether the scan is over
 * (a single scan) or goes on (a background scan).
 */
public interface ScanCallback2 {
  /**
   * complete is false while a background scan goes on and more lists will follow.
   */
  void onScanResults(ScanList[] results, boolean complete);
}
