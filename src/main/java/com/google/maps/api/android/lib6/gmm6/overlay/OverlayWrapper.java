package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.gmm6.camera.MapViewCallback;

/**
 * Wraps a renderable listener as a map view callback.
 */
final class OverlayWrapper implements MapViewCallback {
  /**
   * Held but not used by any method here.
   */
  private RenderableListener source;

  OverlayWrapper(RenderableListener source) {
    this.source = source;
  }
}
