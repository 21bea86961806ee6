package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Asks for the next frame by a deadline (a GL context's scheduler; Viewport asks while its marker
 * animates). The callback is the render thread's, absent, so none
 * is set until a renderer sets one.
 */
public final class RenderScheduler {
  public Callback callback;

  /** Draws a frame by the given time. */
  public interface Callback {
    void requestRenderBy(long deadline);
  }
}
