/*
 * A polygon held as an ordered vertex array. A bounding box, built lazily and cached, rejects
 * outside points quickly before the even-odd crossing count runs.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import java.util.Arrays;

public final class Polygon extends Polygon2 {
  private Point2[] vertices;
  private volatile BoundingBox bounds;

  public Polygon(Point2[] vertices2) {
    vertices = vertices2;
  }

  @Override
  public final Point2 getCorner(int index) {
    return vertices[index];
  }

  @Override
  public final BoundingBox getBounds() {
    if (bounds == null) {
      bounds = BoundingBox.fromPoints(vertices);
    }
    return bounds;
  }

  @Override
  public final boolean contains(Point2 point) {
    if (!getBounds().contains(point)) {
      return false;
    }
    int n = vertices.length;
    int crossLeftCount = 0;
    // Starting from the last vertex closes the ring, so the edges run (n-1, 0), (0, 1) and so on;
    // an odd crossing count means the point is inside.
    Point2 prevVertex = vertices[n - 1];
    for (int k = 0; k < n; k++) {
      Point2 currVertex = vertices[k];
      if (GeometryUtil.rayCrossesSegment(prevVertex, currVertex, point)) {
        crossLeftCount++;
      }
      prevVertex = currVertex;
    }
    return (crossLeftCount & 1) == 1;
  }

  @Override
  public final int getCornerCount() {
    return vertices.length;
  }

  @Override
  public final boolean equals(Object other) {
    // Equality compares elements in order, so the same ring listed from a different start vertex
    // is not equal.
    return this == other ||
        ((other instanceof Polygon) && Arrays.equals(vertices, ((Polygon) other).vertices));
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(vertices);
  }
}
