/*
 * Declares an interface with no members, constants or methods.
 */
package com.google.whispernet;

public interface Data {
}
