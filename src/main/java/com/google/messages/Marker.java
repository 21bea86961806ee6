/*
 * Declares an empty interface with no methods for types to implement.
 */
package com.google.messages;

public interface Marker {
}
