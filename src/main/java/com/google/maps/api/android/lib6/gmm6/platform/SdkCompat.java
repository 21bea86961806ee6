/*
 * Two static checks: one support check that treats exceptions as unsupported, and one for API
 * level 14 or higher.
 */
package com.google.maps.api.android.lib6.gmm6.platform;

import android.os.Build;

public final class SdkCompat {
  public static boolean isSupportedSafely() {
    try {
      return com.google.android.apps.common.device.support.SupportCheck.isSupported();
    }
    catch (Exception localException) {
      return false;
    }
  }
  
  public static boolean isSdkAtLeast14() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }
}
