package com.android.cts.gms.wearable.ui;

import com.android.cts.gms.wearable.internal.PackageStorageInfo;

import java.util.Comparator;

/**
 * Orders package entries by total size, descending; the adapter reference is kept but never read.
 */
final class PackageSizeComparator
  implements Comparator
{
  final PackageListAdapter adapter;

  PackageSizeComparator(PackageListAdapter packageListAdapter)
  {
    this.adapter = packageListAdapter;
  }

  // Sorts by size, largest first.
  @Override
  public final int compare(Object paramObject1, Object paramObject2)
  {
    PackageStorageInfo localPackageStorageInfo1 = (PackageStorageInfo)paramObject1;
    PackageStorageInfo localPackageStorageInfo2 = (PackageStorageInfo)paramObject2;
    int i;
    // Compares rather than subtracts, so large long sizes cannot overflow into a wrong sign.
    if (localPackageStorageInfo1.totalSize == localPackageStorageInfo2.totalSize)
      i = 0;
    else if (localPackageStorageInfo1.totalSize < localPackageStorageInfo2.totalSize)
      i = 1;
    else i = -1;
    return i;
  }
}
