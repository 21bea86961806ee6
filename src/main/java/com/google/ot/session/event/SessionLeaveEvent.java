/*
 * Event naming a session that left by its id. Its equality and hash delegate to that id.
 */
package com.google.ot.session.event;

import static com.android.cts.gms.common.internal.Preconditions.checkNotNull;

/**
 * Event announcing that the session with the given id left.
 */
public class SessionLeaveEvent {
  public final String sessionId;

  public SessionLeaveEvent(String sessionId) {
    // A null id is rejected here, so hashCode and equals can use it without checks.
    this.sessionId = checkNotNull(sessionId, "sessionId");
  }

  @Override
  public String toString() {
    return "SessionLeaveEvent [sessionId=" + sessionId + "]";
  }

  @Override
  public int hashCode() {
    return sessionId.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof SessionLeaveEvent) && sessionId.equals(((SessionLeaveEvent) o).sessionId);
  }
}
