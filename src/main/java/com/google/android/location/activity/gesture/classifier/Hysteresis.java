package com.google.android.location.activity.gesture.classifier;

/**
 * A band around held values: the values follow their input only once it leaves the band.
 */
public final class Hysteresis {
  /** Half the band's width, in the input's units. */
  public final double margin;

  public Hysteresis(double margin) {
    // A margin of 0.5 around a held 2.0 makes the band 1.5 to 2.5.
    this.margin = margin;
  }
}
