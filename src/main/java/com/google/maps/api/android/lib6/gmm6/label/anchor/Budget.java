/*
 * Holds the vertex and index totals that a renderer sizes its buffers from.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

final class Budget {
  int vertexCount;
  int indexCount;
}
