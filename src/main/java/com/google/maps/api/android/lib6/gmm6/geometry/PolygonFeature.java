package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * A tile feature drawn as a filled polygon (a building footprint the extruded layer raises). Written
 * from its callers: only the depth that the layer sorts its polygons by (deepest last) is read so
 * far; the polygon's triangles, walls and styles stay with the still-excluded ExtrudedPolygonLayer.
 */
public abstract class PolygonFeature implements Feature2 {
  /** Sort depth; DepthComparator2 orders greater depths first. */
  public int depth;
}
