package com.google.maps.api.android.lib6.gmm6.label.anchor;

/**
 * How MeshBuilder lays a label's ribbon and text out along its lines: the offset from the tile's
 * corner, whether the text runs backwards, how much the lines are smoothed (none at 0), the
 * ribbon's two edge offsets, whether there is text, and the draw order.
 */
final class BlockTransform {
  float offsetX;
  float offsetY;
  boolean flipped;
  float scaleFactor;
  float offsetA;
  float offsetB;
  boolean hasText;
  int order;
}
