package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * What the label engine keeps labels within: the ground a view shows. Written from its caller
 * (AnchoredLabel.isWithin).
 */
public final class Culler {
  private final Polygon2 region;

  public Culler(Polygon2 region) {
    this.region = region;
  }

  public boolean contains(Point2 point) {
    return region.contains(point);
  }
}
