/*
 * Read-only view of an app's package name, display name and version strings.
 */
package com.android.cts.gms.fitness.data2;

public interface AppInfo {

  String getPackageName();

  String getAppName();

  String getAppVersion();
}
