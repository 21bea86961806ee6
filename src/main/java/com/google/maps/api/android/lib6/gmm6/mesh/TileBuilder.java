package com.google.maps.api.android.lib6.gmm6.mesh;

import com.google.maps.api.android.lib6.gmm6.buffers.ShortIndexBuffer;
import com.google.maps.api.android.lib6.gmm6.buffers.VertexWriter;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Triangulates a filled shape (ZoneLoader) and writes the mesh into a layer's buffers (ZoneLayer).
 * The first ring is the outline, the others are holes in it; each hole is joined to the outline
 * by a bridge to the nearest outline vertex, and the one ring left is cut by ear clipping.
 */
public final class TileBuilder {
  /** The strict setting: a ring where no ear can be found fails with Detail. */
  public static final int STRICT = 3;

  private TileBuilder() {
  }

  /**
   * The mesh of the rings. At {@link #STRICT} a ring with no ear left (it crosses itself) fails;
   * at any other setting the vertex left is cut off anyway, so the build always ends.
   */
  public static ClockSource build(List<Polyline> rings, int setting) throws Detail {
    if (rings.isEmpty()) {
      return ClockSource.empty();
    }
    List<Point2> ring = openRing(rings.get(0));
    if (ring.size() < 3) {
      return ClockSource.empty();
    }
    if (signedArea(ring) < 0) {
      java.util.Collections.reverse(ring);
    }
    for (int i = 1; i < rings.size(); i++) {
      List<Point2> hole = openRing(rings.get(i));
      if (hole.size() < 3) {
        continue;
      }
      if (signedArea(hole) > 0) {
        java.util.Collections.reverse(hole);
      }
      bridge(ring, hole);
    }
    if (ring.size() > 0xFFFF) {
      throw new Detail("too many vertices: " + ring.size());
    }
    return new ClockSource(ring.toArray(new Point2[0]), clipEars(ring, setting));
  }

  /** Adds the mesh's triangles, their indices moved up by {@code offset}. */
  public static void addIndices(ClockSource mesh, ShortIndexBuffer indices, int offset) {
    for (int index : mesh.triangles) {
      indices.addIndex(index + offset);
    }
  }

  /** Adds the mesh's vertices relative to {@code origin}, in units of {@code scale}. */
  public static void addVertices(ClockSource mesh, VertexWriter vertices, Point2 origin,
      int scale) {
    vertices.ensureCapacity(vertices.getVertexCount() + mesh.vertices.length);
    for (Point2 vertex : mesh.vertices) {
      vertices.appendVertex(vertex.minus(origin), scale);
    }
  }

  /** The ring's vertices, without the closing repeat of the first. */
  private static List<Point2> openRing(Polyline line) {
    int count = line.coords.length / 3;
    List<Point2> points = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      points.add(line.vertex(i));
    }
    if (count > 1 && points.get(0).equals(points.get(count - 1))) {
      points.remove(count - 1);
    }
    return points;
  }

  private static double signedArea(List<Point2> ring) {
    double area = 0;
    for (int i = 0, n = ring.size(); i < n; i++) {
      Point2 a = ring.get(i);
      Point2 b = ring.get((i + 1) % n);
      area += (double) a.x * b.y - (double) b.x * a.y;
    }
    return area / 2;
  }

  /** Splices the hole into the ring through its rightmost vertex and the nearest ring vertex. */
  private static void bridge(List<Point2> ring, List<Point2> hole) {
    int start = 0;
    for (int i = 1; i < hole.size(); i++) {
      if (hole.get(i).x > hole.get(start).x) {
        start = i;
      }
    }
    Point2 from = hole.get(start);
    int nearest = 0;
    for (int i = 1; i < ring.size(); i++) {
      if (ring.get(i).distanceSquared(from) < ring.get(nearest).distanceSquared(from)) {
        nearest = i;
      }
    }
    List<Point2> spliced = new ArrayList<>(hole.size() + 2);
    for (int i = 0; i <= hole.size(); i++) {
      spliced.add(hole.get((start + i) % hole.size()));
    }
    spliced.add(ring.get(nearest));
    ring.addAll(nearest + 1, spliced);
  }

  private static int[] clipEars(List<Point2> ring, int setting) throws Detail {
    int n = ring.size();
    List<Integer> left = new ArrayList<>(n);
    for (int i = 0; i < n; i++) {
      left.add(i);
    }
    int[] triangles = new int[(n - 2) * 3];
    int written = 0;
    int misses = 0;
    int i = 0;
    while (left.size() > 3) {
      int size = left.size();
      int prev = left.get((i + size - 1) % size);
      int cur = left.get(i % size);
      int next = left.get((i + 1) % size);
      if (isEar(ring, left, prev, cur, next) || misses > size) {
        if (misses > size && setting == STRICT) {
          throw new Detail("no ear in a ring of " + size);
        }
        triangles[written++] = prev;
        triangles[written++] = cur;
        triangles[written++] = next;
        left.remove(i % size);
        misses = 0;
      } else {
        i++;
        misses++;
      }
      i %= left.size();
    }
    triangles[written++] = left.get(0);
    triangles[written++] = left.get(1);
    triangles[written++] = left.get(2);
    return triangles;
  }

  private static boolean isEar(List<Point2> ring, List<Integer> left, int a, int b, int c) {
    Point2 pa = ring.get(a);
    Point2 pb = ring.get(b);
    Point2 pc = ring.get(c);
    if (cross(pa, pb, pc) <= 0) {
      return false;
    }
    for (int index : left) {
      Point2 p = ring.get(index);
      if (index == a || index == b || index == c || p.equals(pa) || p.equals(pb) || p.equals(pc)) {
        continue;
      }
      if (cross(pa, pb, p) >= 0 && cross(pb, pc, p) >= 0 && cross(pc, pa, p) >= 0) {
        return false;
      }
    }
    return true;
  }

  private static double cross(Point2 a, Point2 b, Point2 c) {
    return (double) (b.x - a.x) * (c.y - a.y) - (double) (b.y - a.y) * (c.x - a.x);
  }
}
