/*
 * Declares a marker interface with no members, so implementing it adds nothing.
 */
package com.google.k.messages;

public interface SerialMarker {
}
