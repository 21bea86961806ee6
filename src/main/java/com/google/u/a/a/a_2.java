/*
 * Declares an interface with no members or constants.
 */
package com.google.u.a.a;

public interface a_2 {
}
