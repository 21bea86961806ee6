/*
 * Flags whether a mutation comes from an undo, a redo, or neither (DEFAULT).
 */
package com.google.editor.model;

public final class MutationOptions {
  public static final MutationOptions DEFAULT = new MutationOptions(false, false);

  public final boolean undo;
  public final boolean redo;

  public MutationOptions(boolean undo, boolean redo) {
    // Both true throws IllegalArgumentException; the other three combinations pass.
    if (undo && redo) {
      throw new IllegalArgumentException("A mutation cannot be caused by bothan undo and redo.");
    }
    this.undo = undo;
    this.redo = redo;
  }
}
