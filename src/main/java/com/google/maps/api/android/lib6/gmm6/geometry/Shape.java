package com.google.maps.api.android.lib6.gmm6.geometry;

/** A closed area of the world: its bounding box and a point test. */
public interface Shape {
  BoundingBox getBounds();

  boolean contains(Point2 point);
}
