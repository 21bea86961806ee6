package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The map view's renderer (MapView makes one and tells it of focus, pause and stop). The GL
 * renderer is absent: this keeps the state it is told and draws nothing.
 */
public final class Renderer implements MapState.Listener {
  final MapView view;
  /** Whether the overlays are shown opaque, and hidden again after a delay. */
  boolean focused;
  boolean hideAfterDelay;
  boolean paused;
  boolean stopped;

  public Renderer(MapView view) {
    this.view = view;
  }

  public void setFocus(boolean fadeIn, boolean hideAfterDelay) {
    this.focused = fadeIn;
    this.hideAfterDelay = hideAfterDelay;
  }

  public void pause() {
    paused = true;
  }

  public void stop() {
    stopped = true;
  }

  /** The camera moved: the map is drawn again. */
  @Override
  public void onCameraChanged(com.google.maps.api.android.lib6.gmm6.camera.projection.GeoPoint camera) {
    view.invalidateMap();
  }
}
