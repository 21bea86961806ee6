package com.google.collab.sync.core.shared.listener;

import com.google.collab.client.api.core.protocol.SessionInfo;

/**
 * Told when a session has been set up from the server's session info, and when it has ended.
 */
public interface SessionListener {
  void onConfig(SessionInfo info);

  /**
   * OtManager calls this after the server refused a batch and it stopped.
   */
  void onClosed();
}
