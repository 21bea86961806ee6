package com.google.android.location.util;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

/**
 * Permission levels are returned as 2 for fine, 1 for coarse and 0 for none.
 */
public final class LocationPermissions {

  /**
   * Returns the location permission level the caller has.
   *
   * @param context Context for the process.
   * @return 2 for fine, 1 for coarse or 0 for none
   */
  public static int checkLocationPermission(final Context context) {
    // Uses the Binder caller's identity, so it is only meaningful inside an incoming IPC call.
    return checkLocationPermissionFromIdentity(context, Binder.getCallingPid(),
            Binder.getCallingUid());
  }

  /**
   * Checks the package the PendingIntent targets rather than the calling process; fine is checked
   * first so a package with both gets 2.
   */
  public static int checkPendingIntentPermission(PendingIntent callback, PackageManager pm) {
    String packageName = callback.getTargetPackage();

    // Check FINE first.
    int result = pm.checkPermission(ACCESS_FINE_LOCATION, packageName);
    if (result == PackageManager.PERMISSION_GRANTED) {
      return 2;
    }

    // Check COARSE.
    result = pm.checkPermission(ACCESS_COARSE_LOCATION, packageName);
    if (result == PackageManager.PERMISSION_GRANTED) {
      return 1;
    }

    return 0;
  }

  private static int checkLocationPermissionFromIdentity(Context context,
          int pid, int uid) {
    // Check FINE first.
    int result = context.checkPermission(ACCESS_FINE_LOCATION, pid, uid);
    if (result == PackageManager.PERMISSION_GRANTED) {
      return 2;
    }

    // Check COARSE.
    result = context.checkPermission(ACCESS_COARSE_LOCATION, pid, uid);
    if (result == PackageManager.PERMISSION_GRANTED) {
      return 1;
    }

    return 0;
  }
}
