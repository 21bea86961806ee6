package com.android.cts.gms.car;

import android.util.Log;

/** Log gate of the car service: every level is logged while the logging setting is on. */
public final class CarLog {
  /** Set from the car_logging setting when the car service starts. */
  public static volatile boolean enabled;

  private CarLog() {}

  public static boolean isLoggable(String tag, int level) {
    // While enabled, every tag and level logs. Otherwise Log.isLoggable decides per tag.
    return enabled || Log.isLoggable(tag, level);
  }
}
