/*
 * Declares an interface with no members, methods or constants.
 */
package com.google.v.a;

public interface ag {
}
