package com.android.cts.gms.games.ui.menu;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Utility methods related to packages.
 */
public final class PackageUtils {

  /**
   * Checks if the given package is installed
   *
   * @param context     Context to use for looking up the package.
   * @param packageName Name of package to check for.
   * @return true if installed, otherwise false.
   */
  public static boolean isPackageInstalled(Context context, String packageName) {
    PackageManager packageManager = context.getPackageManager();
    return isInstalled(packageManager, packageName);
  }

  /**
   * Static method to check if the package is installed.
   *
   * @param packageManager Package manager to use.
   * @param packageName    Package to check for.
   * @return true if installed, false otherwise.
   */
  private static boolean isInstalled(PackageManager packageManager, String packageName) {
    boolean isInstalled;
    try {
      // Only the absence of NameNotFoundException matters here; the returned info is ignored.
      packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      isInstalled = true;
    } catch (PackageManager.NameNotFoundException e) {
      // A missing package is the one expected failure; other exceptions still propagate.
      isInstalled = false;
    }

    return isInstalled;
  }

  /**
   * Returns the version name of the given package, if it is installed.
   * <p>
   * If not installed, or if the package does not have a version, returns null.
   *
   * @param context     Context to use for looking up the package.
   * @param packageName Name of package to check for.
   */
  public static String getVersionName(Context context, String packageName) {
    PackageManager packageManager = context.getPackageManager();

    String versionName = null;
    try {
      PackageInfo packageInfo =
              packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
      // versionName may itself be null when the package declares no version name, which gives the
      // documented null result for an installed package.
      versionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // Package not installed
    }
    // Null stands for both "not installed" and "no version name", so callers cannot tell these
    // apart.
    return versionName;
  }
}
