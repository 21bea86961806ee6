package com.google.maps.api.android.lib6.gmm6.camera;

import javax.microedition.khronos.egl.EGL10;

/**
 * One EGL surface config that the map view asks for: its color sizes, depth and stencil sizes
 * (MapView lists them as red, green, blue, alpha, depth, stencil). TileConfigSet turns it into an
 * eglChooseConfig attribute list and matches the configs found against it. {@code preferred} and
 * {@code strict} are set by them and kept with the spec.
 */
public final class TileConfig {
  public final int red;
  public final int green;
  public final int blue;
  public final int alpha;
  public final int depthSize;
  public final int stencilSize;
  public boolean preferred;
  public boolean strict = true;

  public TileConfig(int red, int green, int blue, int alpha, int depthSize, int stencilSize) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
    this.depthSize = depthSize;
    this.stencilSize = stencilSize;
  }

  public TileConfig(TileConfig other) {
    this(other.red, other.green, other.blue, other.alpha, other.depthSize, other.stencilSize);
    this.preferred = other.preferred;
    this.strict = other.strict;
  }

  /** The eglChooseConfig attribute list asking for at least these sizes. */
  public int[] toAttributes() {
    return new int[] {
        EGL10.EGL_RED_SIZE, red,
        EGL10.EGL_GREEN_SIZE, green,
        EGL10.EGL_BLUE_SIZE, blue,
        EGL10.EGL_ALPHA_SIZE, alpha,
        EGL10.EGL_DEPTH_SIZE, depthSize,
        EGL10.EGL_STENCIL_SIZE, stencilSize,
        EGL10.EGL_NONE};
  }
}
