/*
 * Declares an interface with no members, so it adds only a type.
 */
package com.android.cts.gms.icing.proto;

public interface ProtoMarker {
}
