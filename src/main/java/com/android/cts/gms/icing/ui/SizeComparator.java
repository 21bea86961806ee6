/*
 * Orders storage records by sizeBytes from largest to smallest, and equal sizes compare as 0.
 */
package com.android.cts.gms.icing.ui;

import java.util.Comparator;

final class SizeComparator implements Comparator
{
   final AppUsageAdapter adapter;

   SizeComparator(AppUsageAdapter adapter)
   {
      this.adapter = adapter;
   }

   @Override
   public final int compare(Object obj1, Object obj2)
   {
      final AppStorageInfo usage1 = (AppStorageInfo) obj1;
      final AppStorageInfo usage2 = (AppStorageInfo) obj2;
      // Example: sizes 10 and 20 give 1, which places 20 first.
      return usage1.sizeBytes == usage2.sizeBytes ? 0 : (usage1.sizeBytes < usage2.sizeBytes ? 1 : -1);
   }
}
