package com.google.maps.api.android.lib6.gmm6.camera.gl;

import javax.microedition.khronos.opengles.GL10;

/** Sets GL's current colour from a packed colour. Used by the layers. */
public final class GlColor {
  private GlColor() {
  }

  /** Sets the colour from ARGB bytes, each widened to a 16.16 fixed-point component. */
  public static void set(GL10 gl, int argb) {
    gl.glColor4x(toFixed(argb >>> 16), toFixed(argb >>> 8), toFixed(argb), toFixed(argb >>> 24));
  }

  /** One byte (0..255) as 16.16 fixed point (0..1.0). */
  private static int toFixed(int component) {
    return (component & 0xFF) * 0x10000 / 0xFF;
  }
}
