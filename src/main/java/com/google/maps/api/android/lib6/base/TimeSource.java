package com.google.maps.api.android.lib6.base;

import android.os.SystemClock;

import com.google.gmm.common.time.Clock;

/**
 * The engine's time source. MapViewImpl stamps a lifecycle event with it:
 * the time since boot, which keeps counting while the device sleeps.
 */
public final class TimeSource {
  private TimeSource() {
  }

  public static Clock now() {
    return new Clock(SystemClock.elapsedRealtime());
  }
}
