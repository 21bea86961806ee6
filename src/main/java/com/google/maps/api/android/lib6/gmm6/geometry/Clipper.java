package com.google.maps.api.android.lib6.gmm6.geometry;

import java.util.List;

/**
 * Cuts a line to a box: the parts of the line inside the box, each a line of its own (a line that
 * leaves the box and comes back gives two parts). PolylineOverlay clips its stroke to the view's
 * surroundings so.
 */
public final class Clipper {
  private final BoundingBox box;

  public Clipper(BoundingBox box) {
    this.box = box;
  }

  /** Whether a point lies in the box (the label engine keeps labels so). */
  public boolean contains(Point2 point) {
    return box.contains(point);
  }

  /** Adds the parts of {@code line} inside the box to {@code out}, in the line's order. */
  public void clip(Polyline line, List out) {
    int count = line.coords.length / 3;
    Point2 min = box.getMin();
    Point2 max = box.getMax();
    PolylineBuilder part = new PolylineBuilder(Math.max(count, 2));
    Point2 start = new Point2();
    Point2 end = new Point2();
    for (int i = 0; i + 1 < count; i++) {
      line.readVertex(i, start);
      line.readVertex(i + 1, end);
      double dx = (double) end.x - start.x;
      double dy = (double) end.y - start.y;
      // Liang-Barsky: the segment's parameter range [t0, t1] inside the box.
      double[] range = {0.0, 1.0};
      if (!narrow(-dx, start.x - min.x, range) || !narrow(dx, max.x - start.x, range)
          || !narrow(-dy, start.y - min.y, range) || !narrow(dy, max.y - start.y, range)) {
        flush(part, out);
        continue;
      }
      Point2 in = at(start, dx, dy, range[0]);
      Point2 outPoint = at(start, dx, dy, range[1]);
      if (range[0] > 0.0) {
        // The segment enters the box here: a new part starts.
        flush(part, out);
      }
      if (part.count == 0) {
        part.addPoint(in);
      }
      part.addPoint(outPoint);
      if (range[1] < 1.0) {
        flush(part, out);
      }
    }
    flush(part, out);
  }

  /** Narrows range by one box side; false when the segment lies wholly outside it. */
  private static boolean narrow(double p, double q, double[] range) {
    if (p == 0.0) {
      return q >= 0.0;
    }
    double t = q / p;
    if (p < 0.0) {
      if (t > range[1]) {
        return false;
      }
      range[0] = Math.max(range[0], t);
    } else {
      if (t < range[0]) {
        return false;
      }
      range[1] = Math.min(range[1], t);
    }
    return true;
  }

  private static Point2 at(Point2 start, double dx, double dy, double t) {
    if (t == 0.0) {
      return new Point2(start);
    }
    return new Point2((int) Math.round(start.x + dx * t), (int) Math.round(start.y + dy * t));
  }

  private static void flush(PolylineBuilder part, List out) {
    if (part.count >= 2) {
      out.add(part.build());
    }
    part.count = 0;
  }
}
