/*
 * Declares an empty marker interface that imposes no methods on implementers.
 */
package com.google.settings.proto;

public interface ProtoMarker {
}
