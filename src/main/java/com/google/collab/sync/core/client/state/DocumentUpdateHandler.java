/*
 * Handles a SessionInitEvent by replacing the registry's membership with the event's active
 * sessions through update(), which also sends the notifications.
 */
package com.google.collab.sync.core.client.state;

import com.google.collab.sync.core.client.channel.MessageHandler;
import com.google.ot.session.event.SessionInitEvent;

final class DocumentUpdateHandler implements MessageHandler {
  final DocumentRegistry registry;

  DocumentUpdateHandler(DocumentRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final void handle(Object message) {
    SessionInitEvent event = (SessionInitEvent) message;
    registry.update(event.activeSessions);
  }
}
