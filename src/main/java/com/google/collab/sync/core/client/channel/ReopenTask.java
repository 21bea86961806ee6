/*
 * Runnable scheduled after the forward channel closes; it reopens with the session id and sid from
 * the last open call.
 */
package com.google.collab.sync.core.client.channel;

final class ReopenTask implements Runnable {
  final BrowserChannel channel;

  ReopenTask(BrowserChannel channel) {
    this.channel = channel;
  }

  @Override
  public final void run() {
    channel.open(channel.sessionId, channel.sessionSid);
  }
}
