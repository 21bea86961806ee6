package com.google.android.location;

import com.google.android.location.api.LocationFix;
import com.google.android.location.cache.SeenDevicesCache;
import com.google.android.location.data.ApIdCodec;
import com.google.android.location.data.ScanList;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a collector's results go (Collector.listener): over the seen-devices cache that the
 * collected scans are counted in. It remembers the last fix and cell recorded and when each
 * access point of a recorded scan was last seen (LocationBuffer asks how much of a new scan was
 * seen lately, and whether a cell is new at a fix).
 */
public final class ResultSink {
  final SeenDevicesCache seenDevices;
  /** MAC to the time of the last recorded scan that saw it. */
  private final Map lastSeen = new HashMap();
  public LocationFix lastLocation;
  private ApIdCodec lastCell;

  public ResultSink(SeenDevicesCache seenDevices) {
    this.seenDevices = seenDevices;
  }

  /** How many of the scan's access points a recorded scan saw within windowMs before now. */
  public int countRecent(ScanList scan, long now, long windowMs) {
    int count = 0;
    for (int i = 0; i < scan.entries.size(); i++) {
      Long seen = (Long) lastSeen.get(Long.valueOf(scan.get(i).bssid));
      if (seen != null && now - seen.longValue() <= windowMs) {
        count++;
      }
    }
    return count;
  }

  /** Whether the cell is another network than the last one recorded. */
  public boolean isNewCell(ApIdCodec cell, LocationFix fix) {
    return !cell.isSameCell(lastCell);
  }

  /** Records a fix with the cell and scan that go with it (either may be null). */
  public void record(LocationFix fix, ApIdCodec cell, ScanList scan) {
    lastLocation = fix;
    if (cell != null) {
      lastCell = cell;
    }
    if (scan != null) {
      for (int i = 0; i < scan.entries.size(); i++) {
        lastSeen.put(Long.valueOf(scan.get(i).bssid), Long.valueOf(scan.timestampMillis));
      }
    }
  }
}
