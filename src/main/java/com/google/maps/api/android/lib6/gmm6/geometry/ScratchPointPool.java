/*
 * Gives each thread its own pair of freshly created scratch Point2 objects.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

final class ScratchPointPool extends ThreadLocal<Point2[]> {
  ScratchPointPool() {
  }

  @Override
  protected final Point2[] initialValue() {
    return new Point2[]{new Point2(), new Point2()};
  }
}
