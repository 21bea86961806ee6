package com.google.d.a.a.b.codec.impl;

/**
 * Fields of a serialized ChangeSet.
 *
 */
public enum ChangesField implements IndexedField {
  /**
   * A ChangeSet has a single field, always at index 0.
   */
  CHANGES;

  private final int index = 0;

  @Override
  public int getIndex() {
    return index;
  }
}
