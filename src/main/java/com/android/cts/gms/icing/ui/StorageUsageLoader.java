/*
 * Builds a StorageUsage from Icing's storage stats on the background thread supplied by
 * IcingAsyncTask. Each registered package becomes an AppStorageInfo. It gets its installed label
 * and icon when the package manager knows the package, and otherwise falls back to the package
 * name and a null icon. The class does not override onResult; subclasses such as ManageSpaceLoader
 * display the result.
 */
package com.android.cts.gms.icing.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.android.cts.gms.appdatasearch.IcingConnection;
import com.android.cts.gms.appdatasearch.RegisteredPackageInfo;
import com.android.cts.gms.appdatasearch.StorageStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StorageUsageLoader extends IcingAsyncTask
{
   @Override
   protected final Object runWithClient(IcingConnection connection)
   {
      final StorageStats icingStats = connection.getStorageStats();
      final StorageUsage usage = new StorageUsage();
      // Null stats give an empty list and zero totals rather than a null usage, so callers can
      // read the fields either way.
      if (icingStats != null) {
         final RegisteredPackageInfo[] stats = icingStats.packageInfos;
         final int numApps = stats.length;
         usage.apps = new ArrayList(numApps);
         long totalUsed = 0;
         for (RegisteredPackageInfo stat : stats) {
            final List<AppStorageInfo> apps = usage.apps;
            final PackageManager packageManager = context.getPackageManager();
            final String packageName = stat.packageName;
            String label = stat.packageName;
            final ApplicationInfo appInfo = AppStorageInfo.loadApplicationInfo(packageManager, label);
            if (appInfo != null) {
               final CharSequence appLabel = appInfo.loadLabel(packageManager);
               if (appLabel != null) {
                  label = appLabel.toString();
               }
            }
            final Drawable icon = AppStorageInfo.loadIcon(packageManager, stat.packageName);
            apps.add(new AppStorageInfo(packageName, label, icon, stat.sizeBytes, stat.dataBytes));
            // Used bytes are the sum of each app's dataBytes plus Icing's otherBytes; for example,
            // data of 100 and 50 with 30 other gives 180.
            totalUsed += stat.dataBytes;
         }
         totalUsed += icingStats.otherBytes;
         usage.usedBytes = totalUsed;
         usage.totalBytes = icingStats.totalBytes;
         usage.cacheBytes = icingStats.cacheBytes;
      } else {
         usage.apps = Collections.emptyList();
         usage.usedBytes = 0;
         usage.totalBytes = 0;
         usage.cacheBytes = 0;
      }
      return usage;
   }

   public StorageUsageLoader(Context context)
   {
      super(context);
   }
}
