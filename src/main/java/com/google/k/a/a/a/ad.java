/*
 * Declares an empty public interface; it has no methods or constants.
 */
package com.google.k.a.a.a;

public interface ad {}
