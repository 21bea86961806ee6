package com.google.d.b.a;

/**
 * Narrows c_2 with no added methods.
 */
interface e_2 extends c_2 {}
