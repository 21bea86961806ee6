package com.android.cts.gms.fitness.data2;

/**
 * Both checks compare package names exactly, with equals.
 */
public final class PackageChecks {

  private static final String GMSCORE_PACKAGE = "com.android.cts.gms";

  /**
   * Checks if the given app info denotes the main GmsCore package.
   */
  public static boolean isGmsPackage(AppInfo appInfo) {
    // Null app info, or a null package name, counts as not GmsCore.
    return GMSCORE_PACKAGE.equals(appInfo == null ? null : appInfo.getPackageName());
  }

  /**
   * Checks if the given app info denotes a non-GmsCore package.
   */
  public static boolean isNonGmsPackage(AppInfo appinfo) {
    // Null app info is neither GmsCore nor non-GmsCore; both checks return false.
    return appinfo != null && !isGmsPackage(appinfo);
  }

}
