package com.google.maps.api.android.lib6.gmm6.geometry;

/** Is shown each triangle of a TriangleList in turn, as a three-point polygon. */
public interface TriangleVisitor {
  /**
   * Each triangle arrives as a Shape, so the visitor has only its bounds and point test.
   */
  void visit(Shape triangle);
}
