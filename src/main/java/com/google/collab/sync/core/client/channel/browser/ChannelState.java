package com.google.collab.sync.core.client.channel.browser;

/**
 * The states of a forward channel: NEW until opened, TESTING while it connects, OPEN once the
 * server answered, CLOSED when the stream ended or was closed.
 */
public enum ChannelState {
  NEW,
  /**
   * Only in this state does a failure without an HTTP status schedule another connect.
   */
  TESTING,
  OPEN,
  /**
   * connect does nothing once the channel is in this state, so a retry already scheduled cannot
   * reopen it.
   */
  CLOSED
}
