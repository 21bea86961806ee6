package com.google.maps.api.android.lib6.gmm6.model;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;

/**
 * The state of the location marker that the viewport draws: where it is, its scale, alpha and pulse.
 * StateAnimator eases a state towards the targets of another (it named the type
 * {@code geometry.Model}; Viewport, which keeps three of them, names it here). Written from
 * StateAnimator's calls; the viewport's other members come with it.
 */
public final class MapState {
  /** Where the marker is; the state keeps its own point. */
  public final Point2 position = new Point2();
  public float scale;
  public int alpha;
  /** The pulse of the ring around the marker, 0 to 1. */
  public float pulse;

  /** Takes the position (copied), scale and alpha at once. */
  public void setState(Point2 position, float scale, int alpha) {
    this.position.set(position);
    this.scale = scale;
    this.alpha = alpha;
  }
}
