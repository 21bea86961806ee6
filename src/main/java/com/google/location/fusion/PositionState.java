package com.google.location.fusion;

/**
 * The projected position of a source, as KalmanLocationFilter stores it: latitude in north,
 * longitude in east.
 */
final class PositionState {
  public double east;

  public double north;
}
