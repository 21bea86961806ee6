/*
 * Orders ScoredAp objects by ascending apId so that ClusterLocator processes its candidate APs in
 * a fixed, repeatable order.
 */
package com.google.android.location.localizer;

import java.util.Comparator;

/**
 * A class for sorting ScoredAps by AP (MAC) ID.
 */
final class ApIdComparator implements Comparator {
  final ClusterLocator locator;

  private ApIdComparator(ClusterLocator locator) {
    this.locator = locator;
  }

  ApIdComparator(ClusterLocator locator, byte marker) {
    this(locator);
  }

  @Override
  public final int compare(Object o1, Object o2) {
    ScoredAp ap1 = (ScoredAp) o1;
    ScoredAp ap2 = (ScoredAp) o2;
    // The casts throw ClassCastException for anything other than ScoredAp, and a null apId on
    // either side throws NullPointerException.
    return ap1.apId.compareTo(ap2.apId);
  }
}
