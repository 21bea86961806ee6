package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.params.IntBitSet;

/**
 * One zoom table of the map parameters (an entry of ZoomTable2): which tile zoom a camera zoom
 * shows, the zooms a tile's parent and children are taken at, the base zooms loaded first and the
 * camera scale. Read by the tile providers of gmm6.tile.
 */
public final class ZoomTable {
  /** The camera scale factor of the area the table is for. */
  public final float zoomScale;
  /** The first camera zoom of zoomLevels, and how many entries each zoom level takes. */
  public final float minZoom;
  public final float stepsPerZoom;
  /** The tile zoom for each step from minZoom; maxZoom past the end. */
  public final int[] zoomLevels;
  public final int maxZoom;
  /** By tile zoom: the zoom of the tile's parent, of its children (-1: none). */
  public final int[] parentZooms;
  public final int[] childZooms;
  public final IntBitSet baseZooms;

  public ZoomTable(float zoomScale, float minZoom, float stepsPerZoom, int[] zoomLevels,
      int maxZoom, int[] parentZooms, int[] childZooms, IntBitSet baseZooms) {
    this.zoomScale = zoomScale;
    this.minZoom = minZoom;
    this.stepsPerZoom = stepsPerZoom;
    this.zoomLevels = zoomLevels;
    this.maxZoom = maxZoom;
    this.parentZooms = parentZooms;
    this.childZooms = childZooms;
    this.baseZooms = baseZooms;
  }
}
