/*
 * Records splitting a SequenceNode at offset into leftItems and rightItems. It relies on
 * ChangeRecord's equality, so these fields don't affect it.
 */
package com.google.editor.model.change;

import com.google.editor.model.MutationOptions;
import com.google.editor.model.SequenceNode;

import java.util.List;

public final class SplitChange extends ChangeRecord {
  public final int offset;
  public final List leftItems;
  public final List rightItems;

  public SplitChange(
      SequenceNode target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      int offset,
      List leftItems,
      List rightItems) {
    super(target, path, key, values, reversible, options);
    this.offset = offset;
    this.leftItems = leftItems;
    this.rightItems = rightItems;
  }
}
