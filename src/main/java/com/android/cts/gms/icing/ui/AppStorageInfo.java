/*
 * Holds one application's Icing storage figures with its display label and icon, and offers two
 * static PackageManager lookups that the loader uses while building these records. Both lookups
 * log the error and return null when the package isn't installed rather than throwing, so callers
 * must handle a missing icon or application info.
 */
package com.android.cts.gms.icing.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.android.cts.gms.icing.IcingLog;

/**
 * Data object that contains the application name,
 * and provides the icon and descriptive label.
 */
public final class AppStorageInfo
{
   public final String packageName;
   public final String label;
   public final Drawable icon;

   /**
    * Shown in the list row and used for sorting; a negative value leaves the row's size text
    * blank.
    */
   public final long sizeBytes;
   /**
    * Only this figure is added into the loader's used-bytes total.
    */
   public final long dataBytes;

   public AppStorageInfo(String packageName, String label, Drawable icon, long sizeBytes, long dataBytes)
   {
      this.packageName = packageName;
      this.label = label;
      this.icon = icon;
      this.sizeBytes = sizeBytes;
      this.dataBytes = dataBytes;
   }

   static Drawable loadIcon(PackageManager packageManager, String pkg)
   {
      Drawable icon = null;
      try {
         icon = packageManager.getApplicationIcon(pkg);
      } catch (PackageManager.NameNotFoundException e) {
         IcingLog.error("Application not found: %s. Cause: %s", pkg, e.getMessage());
      }
      return icon;
   }

   static ApplicationInfo loadApplicationInfo(PackageManager packageManager, String pkg)
   {
      ApplicationInfo info = null;
      try {
         info = packageManager.getApplicationInfo(pkg, 0);
      } catch (PackageManager.NameNotFoundException e) {
         IcingLog.error("Application not found: %s. Cause: %s", pkg, e.getMessage());
      }
      return info;
   }
}
