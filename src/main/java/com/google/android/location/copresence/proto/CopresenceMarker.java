/*
 * Declares an empty interface with no methods or constants, usable only as a type marker.
 */
package com.google.android.location.copresence.proto;

public interface CopresenceMarker {
}
