package com.google.d.a.a.b.codec.impl;

/**
 * Single field of the destroy object
 *
 */
public enum IdField implements IndexedField {
  /**
   * The destroy message has a single field, always at index 0.
   */
  ID;

  private int index = 0;

  @Override
  public int getIndex() {
    return index;
  }
}
