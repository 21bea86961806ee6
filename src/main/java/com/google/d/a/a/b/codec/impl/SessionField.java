/*
 * Slot numbers for a SessionInfo message, from model id at 0 through XSRF token at 6.
 */
package com.google.d.a.a.b.codec.impl;

/**
 * Fields of the Session object.
 *
 */
public enum SessionField implements IndexedField {
  MODEL_ID(0),
  ME_SESSION_ID(1),
  IS_READONLY(2),
  REVISION(3),
  SNAPSHOT(4),
  ACTIVE_SESIONS(5),
  XSRF_TOKEN(6);

  private final int index;

  SessionField(int index) {
    this.index = index;
  }

  @Override
  public int getIndex() {
    return index;
  }
}
