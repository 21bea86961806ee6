package com.google.collab.sync.core.client.channel.browser.messages;

public interface MessageListener {
  /**
   * Called once for each non-blank line that parses as JSON.
   */
  void onData(DataMessage message);
}
