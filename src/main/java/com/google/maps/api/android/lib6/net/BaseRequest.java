package com.google.maps.api.android.lib6.net;

/**
 * The base of the engine's server requests (tile batches, cache and parameter requests). Written
 * from its subclasses; what they override beyond the type number comes with the first of them
 * that compiles.
 */
public abstract class BaseRequest implements Request {
  protected BaseRequest() {
  }
}
