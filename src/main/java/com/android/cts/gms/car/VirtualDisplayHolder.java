/*
 * Creates a presentation virtual display that shows only its own content and draws into a given
 * surface. It later releases the display together with that surface.
 */
package com.android.cts.gms.car;

import android.annotation.TargetApi;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.os.Build;
import android.view.Surface;

/**
 * Holds a virtual display and the surface it renders to.
 */
final class VirtualDisplayHolder {
  final VirtualDisplay virtualDisplay;
  private Surface surface;

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public VirtualDisplayHolder(DisplayManager displayManager, String name, int width, int height,
                              int density, Surface surface) {
    this.surface = surface;
    this.virtualDisplay = displayManager.createVirtualDisplay(name, width, height, density, surface,
        DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION | DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public final synchronized void release() {
    virtualDisplay.release();
    if (surface != null) {
      surface.release();
      surface = null;
    }
  }
}
