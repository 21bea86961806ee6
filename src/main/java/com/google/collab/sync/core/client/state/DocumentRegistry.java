/*
 * Tracks the sessions on a document by session id and remembers the one flagged isMe as activeDoc.
 * The constructor subscribes three handlers on the channel: joins add an entry, leaves remove one,
 * and an init event replaces the whole set through update(). Every map access holds the map's
 * lock, while listener callbacks run after the lock is released.
 */
package com.google.collab.sync.core.client.state;

import com.google.collab.sync.core.client.channel.ChannelApi;
import com.google.ot.session.event.SessionInitEvent;
import com.google.ot.session.event.SessionJoinEvent;
import com.google.ot.session.event.SessionLeaveEvent;
import com.google.ot.session.event.SessionMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DocumentRegistry {
  final Map documents = new HashMap();
  public DocumentListener listener;
  public SessionMetadata activeDoc;

  public DocumentRegistry(ChannelApi channel) {
    channel.registerHandler(SessionJoinEvent.class, new DocumentOpenedHandler(this));
    channel.registerHandler(SessionLeaveEvent.class, new DocumentClosedHandler(this));
    channel.registerHandler(SessionInitEvent.class, new DocumentUpdateHandler(this));
  }

  /**
   * Iterates incoming twice, so it must be re-iterable. Every incoming entry is reported as added,
   * even one already present, and ids missing from incoming are removed and reported. Example:
   * with A and B stored and B and C incoming, B and C are reported added and A is reported
   * removed.
   */
  public final void update(Iterable incoming) {
    Set keepers = new HashSet();
    Iterator updateIterator = incoming.iterator();
    while (updateIterator.hasNext()) {
      SessionMetadata update = (SessionMetadata) updateIterator.next();
      keepers.add(update.sessionId);
    }
    List added = new ArrayList();
    List removed = new ArrayList();
    synchronized (documents) {
      Iterator updateIterator2 = incoming.iterator();
      while (updateIterator2.hasNext()) {
        SessionMetadata metadata = (SessionMetadata) updateIterator2.next();
        if (metadata.isMe) {
          activeDoc = metadata;
        }
        added.add(metadata);
        documents.put(metadata.sessionId, metadata);
      }
      // Entries missing from the incoming set are dropped.
      for (SessionMetadata document : (Collection<SessionMetadata>) documents.values()) {
        if (!keepers.contains(document.sessionId)) {
          removed.add(document);
        }
      }
      // Removal happens after the values() loop because removing during that iteration would throw
      // ConcurrentModificationException.
      for (SessionMetadata pruned : (List<SessionMetadata>) removed) {
        documents.remove(pruned.sessionId);
      }
    }
    for (SessionMetadata arrived : (List<SessionMetadata>) added) {
      notifyAdded(arrived);
    }
    for (SessionMetadata departed : (List<SessionMetadata>) removed) {
      notifyRemoved(departed);
    }
  }

  final void notifyAdded(SessionMetadata doc) {
    if (listener != null) {
      listener.onDocumentAdded(doc);
    }
  }

  final void notifyRemoved(SessionMetadata doc) {
    if (listener != null) {
      listener.onDocumentRemoved(doc);
    }
  }

  /**
   * Copies under the lock so the caller can iterate without holding it.
   */
  public final Collection getDocuments() {
    Collection<SessionMetadata> copy;
    synchronized (documents) {
      copy = new ArrayList(documents.values());
    }
    return copy;
  }
}
