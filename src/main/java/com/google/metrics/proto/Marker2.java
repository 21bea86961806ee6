/*
 * Empty interface with no members for an implementer to provide.
 */
package com.google.metrics.proto;

public interface Marker2 {
}
