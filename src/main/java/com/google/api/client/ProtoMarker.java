/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.google.api.client;

public interface ProtoMarker {
}
