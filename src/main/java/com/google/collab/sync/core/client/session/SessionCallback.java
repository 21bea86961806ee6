/*
 * Completion callback for a session load: onDone after the session opens, onFail when loading
 * fails.
 */
package com.google.collab.sync.core.client.session;

public interface SessionCallback {
  void onDone();

  void onFail();
}
