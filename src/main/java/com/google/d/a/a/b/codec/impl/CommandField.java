/*
 * Fixes the slot of each CommandEnvelope field: request number at 0 and command at 1.
 */
package com.google.d.a.a.b.codec.impl;

/**
 * Fields of the CommandEnvelope
 *
 */
public enum CommandField implements IndexedField {
  REQUEST_NUMBER(0),
  COMMAND(1);

  private final int index;

  CommandField(int index) {
    this.index = index;
  }

  @Override
  public int getIndex() {
    return index;
  }
}
