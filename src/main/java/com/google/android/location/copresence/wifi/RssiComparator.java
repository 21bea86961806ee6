package com.google.android.location.copresence.wifi;

import android.net.wifi.ScanResult;

import com.android.cts.gms.common.util.NumberUtil;

import java.util.Comparator;

/**
 * Compares two scan results by their RSSI in reverse order.
 */
final class RssiComparator implements Comparator<ScanResult> {
  @Override
  public int compare(ScanResult a, ScanResult b) {
    // Arguments are swapped so higher levels sort first, e.g. -40 before -70.
    return NumberUtil.compare(b.level, a.level);
  }
}
