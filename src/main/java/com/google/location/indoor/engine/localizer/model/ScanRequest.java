package com.google.location.indoor.engine.localizer.model;

import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;
import com.google.location.localizer.gpwle.core.model.Metadata;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The measurement the one-shot localizer works on, with the scan settings the server's client
 * parameters give.
 */
public final class ScanRequest extends Metadata {
  public int scanType;
  public int scanFlags;
  public int scanRadius;
  public int scanWindow;
  public int scanPeriod;
  public int scanStamp;
  public long scanTag;

  /**
   * A copy with the same settings over the given scan: one reading per access point, its mean
   * signal, sorted by MAC address.
   */
  public ScanRequest update(ScanList scan) {
    ScanRequest next = new ScanRequest();
    next.scanType = scanType;
    next.scanFlags = scanFlags;
    next.scanRadius = scanRadius;
    next.scanWindow = scanWindow;
    next.scanPeriod = scanPeriod;
    next.scanStamp = scanStamp;
    next.scanTag = scanTag;
    // Keyed by BSSID; each value holds the summed RSSI and the count. TreeMap gives ascending key
    // order.
    TreeMap sums = new TreeMap();
    // A null scan gives empty readings.
    if (scan != null) {
      for (int i = 0; i < scan.entries.size(); i++) {
        ScanEntry entry = scan.get(i);
        long[] sum = (long[]) sums.get(Long.valueOf(entry.bssid));
        if (sum == null) {
          sum = new long[2];
          sums.put(Long.valueOf(entry.bssid), sum);
        }
        sum[0] += entry.rssi();
        sum[1]++;
      }
    }
    long[] macs = new long[sums.size()];
    int[] dbms = new int[sums.size()];
    int n = 0;
    for (Iterator it = sums.entrySet().iterator(); it.hasNext(); n++) {
      Map.Entry e = (Map.Entry) it.next();
      long[] sum = (long[]) e.getValue();
      macs[n] = ((Long) e.getKey()).longValue();
      // Count is at least 1 here. Division truncates toward zero: -70 and -71 sum to -141, which
      // gives -70.
      dbms[n] = (int) (sum[0] / sum[1]);
    }
    next.wifiScan = new WifiScan(macs, dbms);
    return next;
  }
}
