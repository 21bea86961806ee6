package com.google.android.location.places;

import com.google.android.location.data.ScanEntry;
import com.google.android.location.data.ScanList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An object to hold extracted values from a {@link ScanList} that comprise the key to the
 * cache.  The cache uses up to four AP hashes sorted by signal strength.
 */
final class CacheKey {
  final List<Long> hashes;

  private CacheKey(List<Long> hashes) {
    this.hashes = hashes;
  }

  /**
   * Keeps every AP hash sorted strongest first; computeHash uses just the first four.
   */
  public static CacheKey fromScan(ScanList request) {
    final List<Long> hashes = new ArrayList<>();
    List<ScanEntry> scans = new ArrayList<>(request.entries.size());
    for (int i = 0; i < request.entries.size(); i++) {
      scans.add(request.get(i));
    }
    // Ordering by strength makes the key independent of scan order, though ties keep the scan's
    // order.
    Collections.sort(scans, new SignalStrengthComparator());
    for (ScanEntry scan : scans) {
      hashes.add(scan.bssid);
    }
    return new CacheKey(hashes);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    CacheKey another = (CacheKey) other;
    return hashes.equals(another.hashes);
  }

  @Override
  public int hashCode() {
    return hashes.hashCode();
  }
}
