/*
 * Declares an empty interface with no methods, constants or nested types.
 */
package com.google.d.e.b.d.a.a;

public interface a_2 {
}
