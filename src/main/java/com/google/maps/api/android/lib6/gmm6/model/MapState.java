package com.google.maps.api.android.lib6.gmm6.model;

import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.model.ids.ImageSource;

/**
 * The state of the location marker that the viewport draws: where it is, its scale, alpha and pulse.
 * StateAnimator eases a state towards the targets of another (it named the type
 * {@code geometry.Model}; Viewport, which keeps three of them, names it here). Used by
 * StateAnimator; the viewport's other members come with it.
 */
public final class MapState {
  /** Where the marker is; the state keeps its own point. */
  public final Point2 position = new Point2();
  public float scale;
  public int alpha;
  /** The pulse of the ring around the marker, 0 to 1. */
  public float pulse;

  /** Whether the state has a place (set by setState or copied from a state that has one). */
  private boolean valid;
  /** Where the accuracy ring is centred when not at the position (null: at the position). */
  public Point2 points;
  /** The accuracy ring's entries, two a point (none: no ring). */
  public int count;
  /** Whether the heading cone shows, the bearing it points to, in degrees. */
  public boolean headingEnabled;
  public float rotation;
  /** How far the marker's change of look has gone, 0 to 1. */
  public float progress;
  /** Whether the marker lies flat on the map, and whether it is dimmed (a stale fix). */
  public boolean flat;
  public boolean dimmed;
  /** The marker's own icon (null: the look's sprites). */
  public ImageSource icon;

  /** Takes the position (copied), scale and alpha at once. */
  public void setState(Point2 position, float scale, int alpha) {
    this.position.set(position);
    this.scale = scale;
    this.alpha = alpha;
    this.valid = true;
  }

  public boolean isValid() {
    return valid;
  }

  /** Takes all of {@code other}'s values (the position copied). */
  public void copyFrom(MapState other) {
    position.set(other.position);
    scale = other.scale;
    alpha = other.alpha;
    pulse = other.pulse;
    valid = other.valid;
    points = other.points;
    count = other.count;
    headingEnabled = other.headingEnabled;
    rotation = other.rotation;
    progress = other.progress;
    flat = other.flat;
    dimmed = other.dimmed;
    icon = other.icon;
  }
}
