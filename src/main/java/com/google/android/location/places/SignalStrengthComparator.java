/*
 * Orders scan entries strongest first: for strengths -40 and -70, compare returns -30, which puts
 * the -40 entry ahead.
 */
package com.google.android.location.places;

import com.google.android.location.data.ScanEntry;

import java.util.Comparator;

final class SignalStrengthComparator implements Comparator {
  @Override
  public int compare(Object obj1, Object obj2) {
    ScanEntry entry1 = (ScanEntry) obj1;
    ScanEntry entry2 = (ScanEntry) obj2;
    return entry2.getStrength() - entry1.getStrength();
  }
}
