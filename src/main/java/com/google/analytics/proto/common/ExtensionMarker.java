/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.google.analytics.proto.common;

public interface ExtensionMarker {
}
