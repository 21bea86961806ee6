package com.google.maps.api.android.lib6.gmm6.render.labels;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/** Six points a label's placement reuses (RenderScratch.points). */
public final class ScratchPoints {
  /**
   * The points are final and are reused in place, never replaced.
   */
  public final Point2 p0 = new Point2();
  public final Point2 p1 = new Point2();
  public final Point2 p2 = new Point2();
  public final Point2 p3 = new Point2();
  public final Point2 p4 = new Point2();
  public final Point2 p5 = new Point2();
}
