package com.google.collab.ops;

import com.google.editor.model.change.ChangeRecord;

/**
 * Takes the changes that objects record while a mutation is applied to a workspace.
 */
public interface ChangeListener {
  /** An object dropped a reference: the workspace recounts what the document still reaches. */
  void flush();

  /**
   * In the workspace's recorder the target is marked changed and waits for the next flush.
   */
  void record(ChangeRecord change);
}
