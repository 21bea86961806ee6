package com.google.d.a.a.b.d;

/**
 * Whether a mutation comes from an undo (b), a redo (c) or neither (a).
 */
public final class k {
  /**
   * The shared options for a plain change.
   */
  public static final k a = new k(false, false);

  public final boolean b;
  public final boolean c;

  public k(boolean undo, boolean redo) {
    // Both flags true is rejected; both false is a plain change.
    if (undo && redo) {
      throw new IllegalArgumentException("A mutation cannot be caused by both an undo and redo.");
    }
    this.b = undo;
    this.c = redo;
  }
}
