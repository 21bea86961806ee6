/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.google.checkout.inapp.wire;

public interface WireMarker {}
