package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * A four-cornered area of the world, its corners in order round it (a view's visible ground, a
 * label's rotated box). of(4 corners), corners, and the polygon tests.
 */
public final class TileLayout extends Polygon2 {
  public final Point2[] corners;

  private TileLayout(Point2[] corners) {
    this.corners = corners;
  }

  public static TileLayout of(Point2 a, Point2 b, Point2 c, Point2 d) {
    return new TileLayout(new Point2[] {a, b, c, d});
  }

  @Override
  public Point2 getCorner(int index) {
    return corners[index];
  }

  @Override
  public int getCornerCount() {
    return corners.length;
  }

  /** Even-odd rule over the four edges, as Polygon. */
  @Override
  public boolean contains(Point2 point) {
    if (!getBounds().contains(point)) {
      return false;
    }
    int crossings = 0;
    Point2 previous = corners[corners.length - 1];
    for (Point2 current : corners) {
      if (GeometryUtil.rayCrossesSegment(previous, current, point)) {
        crossings++;
      }
      previous = current;
    }
    return (crossings & 1) == 1;
  }
}
