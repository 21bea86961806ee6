/*
 * Declares an empty package-private abstract class with no members.
 */
package com.google.d.b.a;

abstract class b_2 {}
