package com.google.maps.api.android.lib6.gmm6.geometry;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The coordinates of one map tile: its zoom, its column x (from the world's west edge) and row y
 * (from the world's north edge), with the tile spec it was asked for. A tile at zoom z is 2^30 >> z
 * world units wide; its origin is its south-west (minimum) corner.
 */
public class Camera {
  /** The zoom of the tile {@link #fromPoint} finds (chosen: the building tiles' zoom). */
  static final int FROM_POINT_ZOOM = 15;
  private static final int WORLD = 1 << 30;
  private static final int HALF_WORLD = 1 << 29;

  public final int zoom;
  public final int x;
  public final int y;
  public final int originX;
  public final int originY;
  public final TileSpec spec;

  public Camera(int zoom, int x, int y) {
    this(zoom, x, y, null);
  }

  public Camera(int zoom, int x, int y, TileSpec spec) {
    this.zoom = zoom;
    this.x = x;
    this.y = y;
    this.spec = spec;
    int size = WORLD >> zoom;
    this.originX = x * size - HALF_WORLD;
    this.originY = HALF_WORLD - (y + 1) * size;
  }

  /** The tile at {@link #FROM_POINT_ZOOM} that holds the point (x wrapped into the world). */
  public static Camera fromPoint(Point2 point) {
    return fromPoint(point, FROM_POINT_ZOOM, null);
  }

  private static Camera fromPoint(Point2 point, int zoom, TileSpec spec) {
    int shift = 30 - zoom;
    int column = (Point2.wrapX(point.x) + HALF_WORLD) >>> shift;
    int northY = Math.max(0, Math.min(WORLD - 1, HALF_WORLD - 1 - point.y));
    return new Camera(zoom, column, northY >>> shift, spec);
  }

  /** The tiles at a zoom that cover the region's bounds, row by row from the north-west. */
  public static ArrayList<Camera> coveringTiles(Shape region, int zoom, TileSpec spec) {
    BoundingBox bounds = region.getBounds();
    Camera first = fromPoint(new Point2(bounds.getMin().x, bounds.getMax().y), zoom, spec);
    Camera last = fromPoint(new Point2(bounds.getMax().x, bounds.getMin().y), zoom, spec);
    int columns = 1 << zoom;
    int lastX = last.x < first.x ? last.x + columns : last.x;
    if (bounds.getMax().x - bounds.getMin().x >= WORLD) {
      lastX = first.x + columns - 1;
    }
    ArrayList<Camera> tiles = new ArrayList<Camera>();
    for (int row = first.y; row <= last.y; row++) {
      for (int column = first.x; column <= lastX; column++) {
        tiles.add(new Camera(zoom, column % columns, row, spec));
      }
    }
    return tiles;
  }

  public static ArrayList<Camera> coveringTilesNoSpec(Shape region, int zoom) {
    return coveringTiles(region, zoom, null);
  }

  public Point2 getOrigin() {
    return new Point2(originX, originY);
  }

  /** The tile's area, from its origin to the origin of the next tile on both axes. */
  public BoundingBox getBounds() {
    int size = WORLD >> zoom;
    return new BoundingBox(new Point2(originX, originY),
        new Point2(originX + size, originY + size));
  }

  /** The tile at the given (lower) zoom that holds this one; this tile at its own zoom. */
  public Camera atZoom(int newZoom) {
    if (newZoom >= zoom) {
      return this;
    }
    int shift = zoom - newZoom;
    return new Camera(newZoom, x >> shift, y >> shift, spec);
  }

  public Camera withZoom(int newZoom) {
    return atZoom(newZoom);
  }

  /** The tile at the zoom, column and row, with this tile's spec. */
  public Camera withCoordinates(int newZoom, int newX, int newY) {
    return new Camera(newZoom, newX, newY, spec);
  }

  /** This tile with its column wrapped into the world's columns. */
  public Camera normalize() {
    int columns = 1 << zoom;
    int column = ((x % columns) + columns) % columns;
    return column == x ? this : new Camera(zoom, column, y, spec);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Camera)) {
      return false;
    }
    Camera other = (Camera) o;
    return zoom == other.zoom && x == other.x && y == other.y && Objects.equals(spec, other.spec);
  }

  @Override
  public int hashCode() {
    return ((zoom * 31 + x) * 31 + y) * 31 + Objects.hashCode(spec);
  }

  @Override
  public String toString() {
    return "Tile[" + zoom + "," + x + "," + y + "]";
  }
}
