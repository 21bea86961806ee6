package com.google.collab.sync.core.shared.ot;

import java.util.List;

/**
 * Told of each revision of the document that the server has confirmed, with its changes (for
 * example to keep a copy of the document).
 */
public interface CipherState {
  /**
   * OtManager passes either its confirmed batch or a transformed remote revision's changes.
   */
  void onRevision(int revision, List changes);
}
