/*
 * Slot numbers for a DeleteMutation message: id at 0, index at 1 and count at 2.
 */
package com.google.d.a.a.b.codec.impl;

/**
 * Fields of a serialized DeleteMutation.
 *
 */
public enum RangeField implements IndexedField {
  ID(0),
  INDEX(1),
  COUNT(2);

  private int index;

  RangeField(int index) {
    this.index = index;
  }

  @Override
  public int getIndex() {
    return index;
  }
}
