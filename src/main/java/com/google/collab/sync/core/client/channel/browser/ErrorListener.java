package com.google.collab.sync.core.client.channel.browser;

import com.google.http.retry.ErrorType;

/**
 * Told when a forward channel's request failed, with the HTTP status (0 when none came back).
 */
public interface ErrorListener {
  /**
   * ForwardChannel calls this only for a status other than 200, before it closes.
   */
  void onError(ErrorType errorType, int status);
}
