/*
 * Empty marker interface with no methods.
 */
package com.google.q.a.a.a.cache;

public interface CacheMarker {
}
