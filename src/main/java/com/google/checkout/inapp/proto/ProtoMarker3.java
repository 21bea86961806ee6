/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.google.checkout.inapp.proto;

public interface ProtoMarker3 {
}
