package com.google.d.a.a.b.d;

/**
 * Compares two stored values, each with the document it belongs to.
 */
public interface j {
  /**
   * The documents are passed so that values from two different documents can be compared.
   */
  boolean a(r first, r second, b_2 firstDocument, b_2 secondDocument);
}
