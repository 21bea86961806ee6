/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.google.ads.proto.request;

public interface PayloadMarker {
}
