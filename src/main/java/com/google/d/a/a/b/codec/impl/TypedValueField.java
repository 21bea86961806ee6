package com.google.d.a.a.b.codec.impl;

/**
 * Indices of the fields in TypedValue.
 *
 */
public enum TypedValueField implements IndexedField {
  /**
   * Wire positions for TypedValue; renumbering breaks compatibility with encoded data.
   */
  TYPE(0),
  VALUE(1);

  private final int index;

  TypedValueField(int index) {
    this.index = index;
  }

  @Override
  public int getIndex() {
    return index;
  }
}
