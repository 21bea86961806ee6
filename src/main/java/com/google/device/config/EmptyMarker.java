/*
 * Declares an interface with no members, methods or state.
 */
package com.google.device.config;

public interface EmptyMarker {
}
