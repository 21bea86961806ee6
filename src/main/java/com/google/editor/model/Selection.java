/*
 * Immutable snapshot of a selection: a collapsed flag, an offset and a length, plus Option-typed
 * anchor and focus.
 */
package com.google.editor.model;

import com.google.d.b.absent.Option;

public final class Selection {
  /**
   * Shared empty value: not collapsed, zero offset and length, and null anchor and focus.
   */
  private static final Selection EMPTY = new Selection(false, 0, null, 0, null);

  public final boolean collapsed;
  public final int offset;
  public final Option anchor;
  public final int length;
  public final Option focus;

  public Selection(boolean collapsed, int offset, Option anchor, int length, Option focus) {
    this.collapsed = collapsed;
    this.offset = offset;
    this.anchor = anchor;
    this.length = length;
    this.focus = focus;
  }

  public static Selection empty() {
    return EMPTY;
  }
}
