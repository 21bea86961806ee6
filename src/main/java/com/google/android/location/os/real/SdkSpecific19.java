package com.google.android.location.os.real;

import android.location.Location;
import android.net.wifi.ScanResult;

/**
 * Various pieces of the system service for PlatformVersion=19: fixes and scan results carry their
 * time since boot.
 */
public class SdkSpecific19 extends SdkSpecific9 {

  @Override
  public long getLocationTime(Location gpsLocation) {
    // Nanoseconds to ms, remainder dropped: 2,500,000,000 ns gives 2500 ms since boot.
    return gpsLocation.getElapsedRealtimeNanos() / 1000000L;
  }

  /**
   * Microseconds to ms, remainder dropped: 7,000,123 µs gives 7000 ms since boot.
   */
  @Override
  public long getScanResultTime(ScanResult scanResult) {
    // The platform stamps results in microseconds.
    return scanResult.timestamp / 1000L;
  }
}
