/*
 * Running totals of vertices and indices an extruded polygon layer needs.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

final class BufferSizes {
  int vertexCount;
  int indexCount;
  int vertexBytes;
  int indexBytes;
}
