package com.google.maps.api.android.lib6.gmm6.mesh;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * A filled shape's triangle mesh, as ZoneLoader builds it off the render thread and ZoneLayer
 * copies it into its buffers: the vertices in world units and three vertex indices a triangle.
 */
public final class ClockSource {
  private static final ClockSource EMPTY = new ClockSource(new Point2[0], new int[0]);

  final Point2[] vertices;
  final int[] triangles;

  ClockSource(Point2[] vertices, int[] triangles) {
    this.vertices = vertices;
    this.triangles = triangles;
  }

  /** The mesh with nothing in it, published while no shape is built or when a build fails. */
  public static ClockSource empty() {
    return EMPTY;
  }

  public int vertexCount() {
    return vertices.length;
  }

  public int triangleCount() {
    return triangles.length / 3;
  }
}
