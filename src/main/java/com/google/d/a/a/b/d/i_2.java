package com.google.d.a.a.b.d;

/**
 * Turns a stored value into another form (a hash, a description).
 */
public interface i_2 {
  /**
   * Called with one stored value; what form the result takes is up to the implementation.
   */
  Object a(r value);
}
