package com.google.maps.api.android.lib6.common;

import android.content.res.Resources;

/**
 * The device's screen as the engine reads it. Its caller: FilteredTileProvider reads the density:
 * the system's display metrics.
 */
public final class DeviceInfo {
  private static DeviceInfo instance;

  /** Screen pixels per density-independent pixel. */
  public final float density;

  private DeviceInfo(float density) {
    this.density = density;
  }

  public static synchronized DeviceInfo getInstance() {
    if (instance == null) {
      instance = new DeviceInfo(Resources.getSystem().getDisplayMetrics().density);
    }
    return instance;
  }
}
