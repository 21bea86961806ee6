package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The window surface factory a map view's render thread makes its EGL surface with when none was
 * set (MapView sets it). The render thread that uses it is absent.
 */
final class TileRequester implements EglWindowSurfaceFactory {
  TileRequester(byte unused) {
  }
}
