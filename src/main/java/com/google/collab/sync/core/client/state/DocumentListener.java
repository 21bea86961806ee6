/*
 * Receives registry membership changes, one call per session entry, made after the registry's lock
 * is released.
 */
package com.google.collab.sync.core.client.state;

import com.google.ot.session.event.SessionMetadata;

public interface DocumentListener {
  void onDocumentAdded(SessionMetadata document);

  void onDocumentRemoved(SessionMetadata document);
}
