package com.google.maps.api.android.lib6.net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The base of the engine's server requests (tile batches, cache requests). Its subclasses
 * (CacheRequest, DashServerTileBatch, BlockingResponse) share these members:
 * the dispatcher has a request write its body, then read the server's answer, which tells whether
 * it held a result. A blocking request (isBlocking) has a caller waiting on it: the dispatcher
 * releases it once it has ended, answered or not.
 */
public abstract class BaseRequest implements Request {
  protected BaseRequest() {
  }

  public abstract void writeTo(DataOutput out) throws IOException;

  public abstract boolean readFrom(DataInput in) throws IOException;

  public boolean isBlocking() {
    return false;
  }

  /** Called by the dispatcher when a blocking request has ended. */
  public void release() {
  }
}
