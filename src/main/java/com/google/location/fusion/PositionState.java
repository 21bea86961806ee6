package com.google.location.fusion;

/**
 * The fields are written swapped by KalmanLocationFilter, with the projected longitude stored in
 * north.
 */
final class PositionState {
  public double east;

  public double north;
}
