package com.android.cts.gms.wifi.gatherer2.util;

import android.content.Context;

import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.wifi.gatherer2.config.GatherFlags;

/**
 * Utility class to check if Gatherer2 is enabled.
 */
public final class EnabledCheck {

  /**
   * Returns true if the Gatherer2 is enabled.
   * @param context Context passed to the device check.
   */
  public static boolean isEnabled(Context context) {
    // The flag is checked first, so the device check only runs when the flag is on.
    return GatherFlags.ENABLED.get() && CryptoUtil.hasWifiFeature(context);
  }
}
