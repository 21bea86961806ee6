/*
 * Reads Nearby Sharing settings from three ConfigFlags: an enabled switch that defaults to false,
 * a comma-separated list of allowed package names, and the namespace used by every copresence
 * message and filter in this package.
 */
package com.android.cts.gms.nearby.sharing;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * Feature and experiment flags for Nearby Sharing.
 *
 */
public final class NearbySharingFlags {
  private static final ConfigFlag enabledFlag =
      ConfigFlag.ofBoolean("nearbysharing:enabled", Boolean.valueOf(false));
  private static final ConfigFlag whitelistedApps =
      ConfigFlag.ofString("nearbysharing:whitelisted_apps", "");
  private static final ConfigFlag chromeExtensionNamespace =
      ConfigFlag.ofString("nearbysharing:chrome_extension_namespace", "p:YOUR_PROJECT_NUMBER");

  public static String getChromeExtensionNamespace() {
    return (String) chromeExtensionNamespace.get();
  }

  public static boolean isEnabled() {
    return ((Boolean) enabledFlag.get()).booleanValue();
  }

  /**
   * Splits the flag on commas and compares each entry exactly, without trimming. For example,
   * "a.b, c.d" matches "a.b" but not "c.d", because the second entry is " c.d". A null packageName
   * never matches.
   */
  public static boolean isWhitelisted(String packageName) {
    boolean isWhitelisted = false;
    String[] whitelist = ((String) whitelistedApps.get()).split(",");
    for (int i = 0; i < whitelist.length; i++) {
      if (whitelist[i].equals(packageName)) {
        isWhitelisted = true;
        break;
      }
    }
    return isWhitelisted;
  }
}
