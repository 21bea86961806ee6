package com.android.cts.gms.icing.ui;

import java.util.List;

/**
 * Data object that contains storage usage metrics.
 */
public final class StorageUsage
{
   /**
    * Holds one entry per registered package; it is never null when built by StorageUsageLoader.
    */
   public List<AppStorageInfo> apps;

   public long usedBytes;
   public long cacheBytes;
   public long totalBytes;

   protected StorageUsage()
   {
   }
}
