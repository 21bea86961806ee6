package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * An area of the world that shapes are tested against (a level's bounds, the building bounds a
 * tile store keeps). It is made from a bounding box (Building,
 * BoundSnapshot, LazyBuildingBoundProvider) and tells whether a shape lies inside it.
 */
public final class Registry {
  public final BoundingBox box;

  private Registry(BoundingBox box) {
    this.box = box;
  }

  /** The area inside {@code box}. */
  public static Registry fromBounds(BoundingBox box) {
    return new Registry(box);
  }

  /** Whether the shape's bounds lie wholly inside this area. */
  public boolean contains(Polygon2 shape) {
    return box.containsShape(shape);
  }
}
