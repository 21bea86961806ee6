/*
 * Forwards each mutation and selection reported by the document model to the session's OtManager.
 * The manager is read from the session at event time rather than captured at registration.
 */
package com.google.collab.sync.core.client.session;

import com.google.editor.model.Selection;
import com.google.editor.model.change.ChangeListener;
import com.google.ot.operation.AffectedIdsMutation;

final class OtRemoteListener implements ChangeListener {
  final DocumentSession session;

  OtRemoteListener(DocumentSession session) {
    this.session = session;
  }

  @Override
  public final void onChange(AffectedIdsMutation mutation, Selection selection) {
    session.otManager.applyChange(mutation, selection);
  }
}
