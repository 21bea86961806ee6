/*
 * Orders Long values ascending; a null argument throws from compareTo.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import java.util.Comparator;

final class LongComparator implements Comparator<Long> {
  @Override
  public int compare(Long lhs, Long rhs) {
    return lhs.compareTo(rhs);
  }
}
