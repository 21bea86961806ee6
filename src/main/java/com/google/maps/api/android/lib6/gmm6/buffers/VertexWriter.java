package com.google.maps.api.android.lib6.gmm6.buffers;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * Where a mesh builder writes vertices: points relative to the mesh origin, at a scale. The
 * engine's vertex arrays (o.c.a.IntVertexBuffer and its VBO form IntVboVertexBuffer) are such, through their sink VertexSink.
 */
public interface VertexWriter {
  /** The number of vertices written. */
  int getVertexCount();

  /** Makes room for at least this many vertices in all. */
  void ensureCapacity(int vertexCount);

  /** Adds a point as a vertex, with the index of its texture or scale. */
  void appendVertex(Point2 point, int scale);

  /** Adds a point as a vertex at the given scale. */
  void addScaledVertex(Point2 point, int scale);
}
