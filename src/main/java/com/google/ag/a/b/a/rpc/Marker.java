/*
 * Declares an empty interface, so implementing it adds only the type.
 */
package com.google.ag.a.b.a.rpc;

public interface Marker {
}
