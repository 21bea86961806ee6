/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.google.checkout.inapp.proto;

public interface ProtoMarker {}
