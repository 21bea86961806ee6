package com.google.maps.api.android.lib6.gmm6.camera;

import android.os.Build;

/**
 * What the device's graphics can do. Used by label.anchor.ExtrudedPolygonLayer:
 * whether GL vertex buffer objects can be used, which the platform's GL 1.1 bindings offer from
 * Android 2.3 (API 9) on.
 */
public final class Capabilities {
  private Capabilities() {
  }

  public static boolean supportsVbo() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
  }
}
