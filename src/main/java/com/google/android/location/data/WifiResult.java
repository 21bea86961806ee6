package com.google.android.location.data;

import java.util.Map;

/**
 * What the Wi-Fi locator answers for a scan: which locator computed it (0 when none did), the
 * location (null when none), the outcome, when it was computed (elapsed realtime, ms), the scan,
 * and the cached access points it used by MAC (null when the scan was refused).
 */
public final class WifiResult {
  public final int type;
  public final LocationSample location;
  public final LocationSourceType status;
  public final long elapsedMillis;
  public final ScanList scan;
  public final Map apInfos;

  public WifiResult(int type, LocationSample location, LocationSourceType status,
      long elapsedMillis, ScanList scan, Map apInfos) {
    this.type = type;
    this.location = location;
    this.status = status;
    this.elapsedMillis = elapsedMillis;
    this.scan = scan;
    this.apInfos = apInfos;
  }

  @Override
  public String toString() {
    // Both location and apInfos may be null. This prints null and aps=0 for them rather than
    // throwing.
    return "WifiResult [type=" + type + ", status=" + status + ", location="
        + (location == null ? null : location.latE7 + "," + location.lngE7 + " acc="
            + location.accuracy) + ", aps=" + (apInfos == null ? 0 : apInfos.size()) + "]";
  }
}
