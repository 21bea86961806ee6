package com.google.d.a.a.b.codec.impl;

/**
 * An enum type that is used to extract an index of a field.
 */
public interface IndexedField {
  /**
   * Zero-based position of the field in the encoded message.
   */
  int getIndex();
}
