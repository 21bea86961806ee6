package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * A tile feature drawn as a filled polygon (a building footprint the extruded layer raises). Written
 * from its callers: only the depth that the layer sorts its polygons by (deepest last) is read so
 * far: its depth and its triangles (the building handler keeps those of a tile); the walls and
 * styles stay with the still-excluded ExtrudedPolygonLayer.
 */
public abstract class PolygonFeature implements Feature2 {
  /** Sort depth; DepthComparator2 orders greater depths first. */
  public int depth;

  /** The polygon's fill, or null when it has none. */
  public TriangleList triangles;

  public boolean hasTriangles() {
    return triangles != null && triangles.getTriangleCount() > 0;
  }
}
