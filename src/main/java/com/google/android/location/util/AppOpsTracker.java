/*
 * Returns a no-op tracker unless the device runs KitKat or newer and the caller or process holds
 * UPDATE_APP_OPS_STATS; only then does create return the AppOpsManager-backed subclass. The no-op
 * methods record nothing and report MODE_IGNORED.
 */
package com.google.android.location.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.android.cts.gms.common.util.VersionUtil;

public class AppOpsTracker {
  /**
   * Shared single instance, since it holds no state.
   */
  private static final AppOpsTracker NO_OP = new AppOpsTracker();

  public static AppOpsTracker create(Context context) {
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)) {
      int permissionResult = context.checkCallingOrSelfPermission(
              "android.permission.UPDATE_APP_OPS_STATS");
      if (permissionResult == PackageManager.PERMISSION_GRANTED) {
        return new AppOpsTrackerV19(context);
      }
    }

    return NO_OP;
  }

  AppOpsTracker() {}

  public int startOp(String op, int uid, String packageName) {
    return AppOpsManager.MODE_IGNORED;
  }

  public void finishOp(String op, int uid, String packageName) {
    // No-op.
  }

  public int noteOp(String op, int uid, String packageName) {
    return AppOpsManager.MODE_IGNORED;
  }
}
