/*
 * Keeps the workspace's editable flag the inverse of the read-only permission. Changes arriving
 * before open() creates the document are ignored.
 */
package com.google.collab.sync.core.client.session;

import com.google.collab.sync.core.client.state.ReadOnlyObserver;
import com.google.collab.ops.Workspace;

final class ReadOnlyListener implements ReadOnlyObserver {
  final DocumentSession session;

  ReadOnlyListener(DocumentSession session) {
    this.session = session;
  }

  @Override
  public final void onPermissionChanged(boolean readOnly) {
    if (session.collabDoc != null) {
      ((Workspace) session.collabDoc).editable = !readOnly;
    }
  }
}
