/*
 * Declares how geometry builders append vertex indices, one at a time, as triangles or as quads.
 */
package com.google.maps.api.android.lib6.gmm6.buffers;

/**
 * Sink for adding geometry.
 *
 */
public interface IndexSink {
  void addTriangle(int i0, int i1, int i2);
  void addQuad(int i0, int i1, int i2, int i3);

  int getIndexCount();
  void ensureCapacity(int count);

  void addIndex(int index);
}
