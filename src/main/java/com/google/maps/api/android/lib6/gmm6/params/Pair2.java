package com.google.maps.api.android.lib6.gmm6.params;

/**
 * A simple pair of objects.
 */
public final class Pair2 {
  /**
   * Fields are public and mutable; no copy is made.
   */
  public Object first;
  public Object second;

  /**
   * Constructor.
   */
  public Pair2(Object message, Object extra) {
    first = message;
    second = extra;
  }
}
