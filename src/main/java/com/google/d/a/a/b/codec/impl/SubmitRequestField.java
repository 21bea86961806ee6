/*
 * Slot numbers for a SubmitRequest message; the converter may leave session id, last revision and
 * request number unset.
 */
package com.google.d.a.a.b.codec.impl;

/**
 * Fields of the SubmitRequest
 *
 */
public enum SubmitRequestField implements IndexedField {
  REVISION(0),
  TIMESTAMP(1),
  USER_ID(2),
  SESSION_ID(3),
  COMMAND(4),
  LAST_REVISION(5),
  REQUEST_NUMBER(6);

  private final int index;

  SubmitRequestField(int index) {
    this.index = index;
  }

  @Override
  public int getIndex() {
    return index;
  }
}
