/*
 * Immutable event holding the metadata of active sessions. Its equality and hash depend only on
 * that set.
 */
package com.google.ot.session.event;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Event carrying the metadata of all active sessions.
 */
public class SessionInitEvent {
  public final Set<SessionMetadata> activeSessions;

  public SessionInitEvent(Collection<SessionMetadata> activeSessions) {
    // Copying into a HashSet drops duplicates and detaches the event from the caller's collection.
    // The unmodifiable wrapper rejects later changes.
    this.activeSessions = Collections.unmodifiableSet(new HashSet<SessionMetadata>(activeSessions));
  }

  @Override
  public String toString() {
    return "SessionInitEvent [activeSessions=" + activeSessions + "]";
  }

  @Override
  public int hashCode() {
    return activeSessions.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof SessionInitEvent)
        && activeSessions.equals(((SessionInitEvent) o).activeSessions);
  }
}
