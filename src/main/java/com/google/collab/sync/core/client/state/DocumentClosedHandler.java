/*
 * Handles a SessionLeaveEvent by removing that session's entry under the documents lock. The
 * listener is notified after the lock is released, and only when an entry was actually removed, so
 * repeated leaves for one id notify once.
 */
package com.google.collab.sync.core.client.state;

import com.google.collab.sync.core.client.channel.MessageHandler;
import com.google.ot.session.event.SessionLeaveEvent;
import com.google.ot.session.event.SessionMetadata;

final class DocumentClosedHandler implements MessageHandler {
  final DocumentRegistry registry;

  DocumentClosedHandler(DocumentRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final void handle(Object message) {
    SessionLeaveEvent event = (SessionLeaveEvent) message;
    DocumentRegistry registry = this.registry;
    String sessionId = event.sessionId;
    SessionMetadata removed;
    synchronized (registry.documents) {
      removed = (SessionMetadata) registry.documents.remove(sessionId);
    }
    if (removed != null) {
      registry.notifyRemoved(removed);
    }
  }
}
