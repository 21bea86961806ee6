/*
 * Declares an empty interface with no methods, constants or nested types.
 */
package com.google.d.f.a.a;

public interface a_2 {
}
