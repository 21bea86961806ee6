/*
 * RequestCallback for loading a session. On success it casts the result to SessionInfo, opens the
 * owning DocumentSession with no type filters, and signals onDone. On any failure it signals
 * onFail, then reports the session closed if a session listener is set.
 */
package com.google.collab.sync.core.client.session;

import com.google.collab.sync.core.shared.ot.RequestCallback;
import com.google.collab.sync.core.shared.ot.SyncException;
import com.google.collab.client.api.core.protocol.SessionInfo;

public final class LoadCallback implements RequestCallback {
  final SessionCallback callback;
  final DocumentSession owner;

  public LoadCallback(DocumentSession owner, SessionCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    SessionInfo info = (SessionInfo) result;
    owner.open(info, null, null);
    callback.onDone();
  }

  @Override
  public final void onFailure(Throwable error) {
    if (error instanceof SyncException) {
      callback.onFail();
    } else {
      SessionCallback cb = callback;
      new SyncException(500);
      cb.onFail();
    }
    if (owner.sessionListener != null) {
      owner.sessionListener.onClosed();
    }
  }
}
