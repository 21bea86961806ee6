package com.google.protocol.model;

import com.google.editor.model.Selection;
import com.google.client.core.common.protocol.session.SessionState;
import com.google.d.b.absent.Option;

/**
 * Contains the state of the current client.
 */
public final class ClientContext2 {

  /**
   * The key.
   */
  public final Option key;

  /**
   * The session state.
   */
  public final SessionState sessionInfo;

  /**
   * The current selection.
   */
  public final Selection store;

  public ClientContext2(Option key2, SessionState sessionInfo2,
      Selection store2) {
    // All three values are stored as given, with no null checks.
    this.key = key2;
    this.sessionInfo = sessionInfo2;
    this.store = store2;
  }
}
