/*
 * Declares an empty marker interface with no methods in this package.
 */
package com.google.ad.proto;

public interface ProtoMarker {
}
