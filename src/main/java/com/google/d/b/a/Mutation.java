package com.google.d.b.a;

/**
 * Marker interface with no methods, implemented by AbstractMutation and e_2.
 */
public interface Mutation {}
