package com.google.d.a.a.b.codec.impl;

/**
 * Indices of the fields in UpdateMutation
 *
 */
public enum PropertyField implements IndexedField {
  /**
   * These indices are the wire positions for UpdateMutation; changing one breaks existing encoded
   * data.
   */
  ID(0),
  PROPERTY(1),
  VALUE(2);

  private int index;

  PropertyField(int index) {
    this.index = index;
  }

  @Override
  public int getIndex() {
    return index;
  }
}
