package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * What an overlay that can be touched lives in (ClickableOverlay's constructor argument), and the
 * measure of a marker's size on the map. Viewport sizes its marker
 * through computeBounds.
 */
public class OverlayContext {
  /**
   * Writes into {@code out} the extent, in world units at {@code position}, of a square of
   * {@code size} pixels with {@code margin} pixels added on each side.
   */
  public static void computeBounds(MapProjection projection, Point2 position, int margin,
      int size, Point2 out) {
    int extent = Math.round(projection.scaleBetween(size + 2 * margin,
        projection.pixelScale(position)));
    out.set(extent, extent);
  }
}
