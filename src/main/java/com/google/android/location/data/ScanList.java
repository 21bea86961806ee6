package com.google.android.location.data;

import java.util.List;

/**
 * A wifi scan: the time it was taken and the access points it saw.
 */
public final class ScanList {
  public final long timestampMillis;
  public final List entries;

  public ScanList(long timestampMillis, List entries) {
    this.timestampMillis = timestampMillis;
    this.entries = entries;
  }

  public ScanEntry get(int index) {
    return (ScanEntry) entries.get(index);
  }
}
