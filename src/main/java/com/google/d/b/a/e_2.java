package com.google.d.b.a;

/**
 * Narrows Mutation with no added methods.
 */
interface e_2 extends Mutation {}
