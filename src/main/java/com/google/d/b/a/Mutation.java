package com.google.d.b.a;

/**
 * Marker interface with no methods, implemented by a_2 and e_2.
 */
public interface Mutation {}
