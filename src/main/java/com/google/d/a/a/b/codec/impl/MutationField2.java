package com.google.d.a.a.b.codec.impl;

/**
 * Single field of the Mutation object
 *
 */
public enum MutationField2 implements IndexedField {
  /**
   * Mutation has a single field, always at index 0.
   */
  MUTATION;

  private int index = 0;

  @Override
  public int getIndex() {
    return index;
  }
}
