/*
 * Stores a joining session's metadata by session id, marking it active when isMe is true.
 * onDocumentAdded fires only for a new id. A join for a known id silently replaces the stored
 * metadata, though it still updates activeDoc when isMe is true.
 */
package com.google.collab.sync.core.client.state;

import com.google.collab.sync.core.client.channel.MessageHandler;
import com.google.ot.session.event.SessionJoinEvent;
import com.google.ot.session.event.SessionMetadata;

final class DocumentOpenedHandler implements MessageHandler {
  final DocumentRegistry registry;

  DocumentOpenedHandler(DocumentRegistry registry) {
    this.registry = registry;
  }

  @Override
  public final void handle(Object message) {
    SessionJoinEvent event = (SessionJoinEvent) message;
    DocumentRegistry registry = this.registry;
    SessionMetadata metadata = event.metadata;
    boolean isAdd;
    synchronized (registry.documents) {
      if (metadata.isMe) {
        registry.activeDoc = metadata;
      }
      isAdd = registry.documents.put(metadata.sessionId, metadata) == null;
    }
    if (isAdd) {
      registry.notifyAdded(metadata);
    }
  }
}
