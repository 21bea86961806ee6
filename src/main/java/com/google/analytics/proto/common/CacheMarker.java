/*
 * Declares an empty marker interface with no methods, so implementing it requires nothing.
 */
package com.google.analytics.proto.common;

public interface CacheMarker {
}
