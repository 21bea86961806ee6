package com.google.android.location.localizer;

import com.google.android.location.data.ApKey;

/**
 * Utility class for holding a potentially overlapping AP location along with a number.
 */
final class ScoredAp {
  /**
   * Mutable and rewritten on every markOverlaps pass.
   */
  int overlapCount = 0;

  final Long apId;
  final ApKey apLocation;

  public ScoredAp(Long apId, ApKey apLocation) {
    this.apId = apId;
    this.apLocation = apLocation;
  }

  public final void incrementOverlap() {
    this.overlapCount++;
  }
}
