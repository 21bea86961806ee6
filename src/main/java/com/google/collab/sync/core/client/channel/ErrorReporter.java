package com.google.collab.sync.core.client.channel;

/**
 * Told about the HTTP errors of a channel, one method for each kind.
 */
public interface ErrorReporter {
  /**
   * Only the message text is passed, never the status code.
   */
  void onAuthExpired(String message);

  void onAccessDenied(String message);

  void onNotFound(String message);

  void onConflict(String message);

  void onUnexpectedStatus(String message);
}
