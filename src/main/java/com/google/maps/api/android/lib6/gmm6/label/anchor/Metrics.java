/*
 * Mutable record of a visibility flag, bounds, size and padding.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

final class Metrics {
  Boolean visible;
  int minX;
  int maxX;
  int minY;
  int maxY;
  int width;
  int height;
  int paddingX;
  int paddingY;
}
