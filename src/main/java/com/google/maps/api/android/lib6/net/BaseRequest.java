package com.google.maps.api.android.lib6.net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The base of the engine's server requests (tile batches, cache requests). Written from its
 * subclasses, which agree on these members (CacheRequest, DashServerTileBatch, BlockingResponse):
 * the dispatcher has a request write its body, then read the server's answer, which tells whether
 * it held a result.
 */
public abstract class BaseRequest implements Request {
  protected BaseRequest() {
  }

  public abstract void writeTo(DataOutput out) throws IOException;

  public abstract boolean readFrom(DataInput in) throws IOException;
}
