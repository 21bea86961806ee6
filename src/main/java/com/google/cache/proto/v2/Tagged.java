/*
 * Declares an empty interface with no methods, so implementing it needs no code.
 */
package com.google.cache.proto.v2;

public interface Tagged {
}
