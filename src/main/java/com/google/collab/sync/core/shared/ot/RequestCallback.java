package com.google.collab.sync.core.shared.ot;

/**
 * The outcome of one request of a channel.
 */
public interface RequestCallback {
  /**
   * OtManager casts the result to RevisionChange.
   */
  void onSuccess(Object result);

  void onFailure(Throwable error);
}
