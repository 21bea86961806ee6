package com.android.cts.gms.auth.authzen.util;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import com.android.cts.gms.common.util.VersionUtil;

/**
 * Provides helper methods for querying the device keyguard.
 */
public final class KeyguardUtil {

  /** @return true if Android keyguard is off and the device is unlocked. */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public static boolean isUnlocked(Context context) {
    // The service is looked up before the version check, so both branches share the same lookup.
    KeyguardManager keyguardManager = getKeyguardManager(context);
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
      return !keyguardManager.isKeyguardLocked();
    }
    //noinspection deprecation
    return !keyguardManager.inKeyguardRestrictedInputMode();
  }

  /** @return true if Android keyguard is secure. */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public static boolean isSecure(Context context) {
    // Below API 16 the keyguard is always reported as not secure, because the secure check is not
    // used there.
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
      return getKeyguardManager(context).isKeyguardSecure();
    }
    return false;
  }

  private static KeyguardManager getKeyguardManager(Context context) {
    return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
  }
}
