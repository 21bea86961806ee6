package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Told the map's zoom level when it changes. Implemented by ZoomLogger, ZoomLogger2.
 */
public interface ZoomListener {
  void onZoomChanged(int level);
}
