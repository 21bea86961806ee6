/*
 * An interface with no members; implementing it adds no required methods.
 */
package com.google.ad.proto2;

public interface ProtoMarker  {
}
