package com.android.cts.gms.blescanner.scan;

import com.android.cts.gms.blescanner.ScanFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of a beacon scan: which beacon types the caller wants. The scanners in this tree
 * filter by device address only (ScanFilter), so a beacon type cannot narrow the platform scan:
 * the list built admits every device, and the wanted types stay recorded here.
 */
public final class ScanFilterBuilder {
  public boolean includeGbeaconV1;
  public boolean includeGbeaconV3;
  public boolean includeIbeacon;

  /**
   * Always empty, and ScanOperation.matches takes every result for an empty list, whatever the
   * flags hold.
   */
  public List<ScanFilter> build() {
    return new ArrayList<ScanFilter>();
  }
}
