/*
 * Empty interface with no methods or constants, usable only as a type marker.
 */
package com.android.cts.gms.photos.proto.nested;

public interface ProtoNestedMarker {
}
