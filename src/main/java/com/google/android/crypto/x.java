package com.google.android.crypto;

/**
 * Thrown when a click URL cannot be rewritten with the click signals.
 */
public final class x extends Exception {
  public x() {
  }
}
