package com.google.maps.api.android.lib6.gmm6.streetview;

import com.google.maps.api.android.lib6.bitmaps.Camera;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a street view scene for one frame (TileRenderer draws a panorama's tiles). Implemented by
 * TileRenderer.
 */
public interface Renderer {
  /**
   * Draws the scene as the camera sees it, counting into {@code stats}; {@code moveOffset} is the
   * step towards the next panorama while a move is shown, else null.
   */
  void draw(GL10 gl, Camera camera, RenderStats stats, Offset moveOffset);
}
