/*
 * Delivers one decoded pushed message to every handler registered under its exact runtime class,
 * in registration order. A class with no registered handlers throws IllegalStateException carrying
 * the message's text.
 */
package com.google.collab.sync.core.client.channel;

import java.util.List;

final class DispatchMessageTask implements Runnable {
  final Object message;
  final BrowserChannel channel;

  DispatchMessageTask(BrowserChannel channel, Object message) {
    this.channel = channel;
    this.message = message;
  }

  @Override
  public final void run() {
    List list = (List) channel.handlers.get(message.getClass());
    if (list == null) {
      throw new IllegalStateException(message.toString());
    }
    for (MessageHandler handler : (List<MessageHandler>) list) {
      handler.handle(message);
    }
  }
}
