package com.google.maps.api.android.lib6.common;

/**
 * A request of the engine that a cache entry can be keyed by: its id (with its hash code, which
 * HashedKeyEntry keeps beside the key). Written from its caller, with the one member it calls.
 */
public interface Request {
  int getId();
}
