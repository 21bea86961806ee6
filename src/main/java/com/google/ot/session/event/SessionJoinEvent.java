/*
 * Event for one joining session. Its equality and hash delegate to the session's metadata.
 */
package com.google.ot.session.event;

import static com.android.cts.gms.common.internal.Preconditions.checkNotNull;

/**
 * Event announcing that a session joined, carrying its metadata.
 */
public class SessionJoinEvent {
  public final SessionMetadata metadata;

  public SessionJoinEvent(SessionMetadata metadata) {
    // A null metadata is rejected here, so hashCode and equals can use it without checks.
    this.metadata = checkNotNull(metadata, "metadata");
  }

  @Override
  public String toString() {
    return "SessionJoinEvent [metadata=" + metadata + "]";
  }

  @Override
  public int hashCode() {
    return metadata.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof SessionJoinEvent) && metadata.equals(((SessionJoinEvent) o).metadata);
  }
}
