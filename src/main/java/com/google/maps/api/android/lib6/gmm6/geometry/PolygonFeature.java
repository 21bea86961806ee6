package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * A tile feature drawn as a filled polygon (a building footprint the extruded layer raises). Only
 * the depth that the layer sorts its polygons by (deepest last) is read so
 * far: its depth and its triangles (the building handler keeps those of a tile), and what
 * ExtrudedPolygonLayer raises: its walls, style, key and flags.
 */
public abstract class PolygonFeature implements Feature2 {
  /** Sort depth; DepthComparator2 orders greater depths first. */
  public int depth;

  /** The polygon's fill, or null when it has none. */
  public TriangleList triangles;

  public boolean hasTriangles() {
    return triangles != null && triangles.getTriangleCount() > 0;
  }

  /** The feature's id (the building registry knows raised ones by it), flags and style. */
  public com.google.maps.api.android.lib6.model.ids.FeatureId key;
  public int flags;
  public Style style;

  /** How high the walls start above the ground (metres; ExtrudedPolygonLayer raises them). */
  public int edgeDepth;

  /** The indices of the feature's style names in its tile's style name table. */
  public int[] styleIndices = new int[0];

  /**
   * Which edges of each fill triangle carry a wall: bit k of entry i for the edge from corner k to
   * corner k + 1 of triangle i (none when null).
   */
  public byte[] wallEdges;

  public int[] getStyleIndices() {
    return styleIndices;
  }

  public boolean hasWall(int triangle, int edge) {
    return wallEdges != null && triangle < wallEdges.length
        && (wallEdges[triangle] & (1 << edge)) != 0;
  }

  /** The number of walls over all triangles. */
  public int getWallCount() {
    int count = 0;
    if (wallEdges != null) {
      for (byte edges : wallEdges) {
        count += Integer.bitCount(edges & 7);
      }
    }
    return count;
  }
}
