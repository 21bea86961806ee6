/*
 * Orders pairs of (is-folder Boolean, title String) so that folders come before non-folders, then
 * titles in the given collator's order.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import android.util.Pair;

import java.text.Collator;
import java.util.Comparator;

final class FolderFirstComparator implements Comparator {
  final FolderFirstSortedList owner;
  final Collator collator;

  FolderFirstComparator(FolderFirstSortedList owner, Collator collator) {
    this.owner = owner;
    this.collator = collator;
  }

  @Override
  public int compare(Object lhs, Object rhs) {
    Pair leftPair = (Pair) lhs;
    Pair rightPair = (Pair) rhs;
    // Comparing right against left puts true first: for a folder on the left and a file on the
    // right, FALSE.compareTo(TRUE) is negative.
    int compare = ((Boolean) rightPair.first).compareTo((Boolean) leftPair.first);
    if (compare == 0) {
      compare = collator.compare((String) leftPair.second, (String) rightPair.second);
    }
    return compare;
  }
}
