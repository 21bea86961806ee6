/*
 * Slot numbers for an IndexMutation message, from the id at 0 to the previous object id at 5.
 */
package com.google.d.a.a.b.codec.impl;

/**
 * Fields of a serialized IndexMutation.
 *
 */
public enum ReferenceField implements IndexedField {
  ID(0),
  REFERENCE_OBJECT_ID(1),
  INDEX(2),
  CAN_BE_DELETED(3),
  PREVIOUS_INDEX(4),
  PREVIOUS_OBJECT_ID(5);

  private int index;

  ReferenceField(int index) {
    this.index = index;
  }

  @Override
  public int getIndex() {
    return index;
  }
}
