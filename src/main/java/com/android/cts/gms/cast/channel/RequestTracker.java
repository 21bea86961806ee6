package com.android.cts.gms.cast.channel;

import java.util.HashMap;
import java.util.Map;

/**
 * The requests of one kind sent on a channel and not answered yet, by request id, each with the
 * value it was sent for.
 */
public final class RequestTracker {
  /**
   * Tracking an id again replaces its value.
   */
  private final Map<Long, Object> pending = new HashMap<>();

  public synchronized void track(long requestId, Object value) {
    pending.put(requestId, value);
  }

  /** Ends the request; its value, or null. */
  public synchronized Object complete(long requestId) {
    // Null for an id never tracked, already completed, or tracked with a null value.
    return pending.remove(requestId);
  }
}
