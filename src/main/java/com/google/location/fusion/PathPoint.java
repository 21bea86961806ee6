package com.google.location.fusion;

/**
 * A data class to hold a point of the step path and its time.
 */
final class PathPoint {
  /** The time of the point. */
  public long timestamp;

  /** The accumulated step offset in the X direction. */
  public float offsetX;

  /** The accumulated step offset in the Y direction. */
  public float offsetY;
}
