/*
 * Assigns the slots of a CreateMutation message: id at 0, type name at 1 and initial contents
 * mutation at 2.
 */
package com.google.d.a.a.b.codec.impl;

/**
 * Fields of a serialized CreateMutation.
 *
 */
public enum ObjectField implements IndexedField {
  ID(0),
  TYPE_NAME(1),
  INITIAL_CONTENTS_MUTATION(2);

  private int index;

  ObjectField(int index) {
    this.index = index;
  }

  @Override
  public int getIndex() {
    return index;
  }
}
