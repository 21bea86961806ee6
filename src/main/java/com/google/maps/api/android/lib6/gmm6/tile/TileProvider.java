package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

import java.util.List;

/**
 * A provider of tiles for a map request.
 */
public interface TileProvider {
  /**
   * Returns a camera scale factor based on the target position.
   */
  float getZoomScale(Point2 target);

  /**
   * Number of times the provider has had to recompute its tiles.
   */
  long getMissCount();

  /**
   * Returns null when the zoom table has no parent zoom for this tile's zoom.
   */
  Camera getParentTile(Camera current, Point2 target);

  List getChildTiles(Point2 target);

  /**
   * Returns the list of tiles required for the given request.
   */
  List getTiles(MapProjection request);
}
