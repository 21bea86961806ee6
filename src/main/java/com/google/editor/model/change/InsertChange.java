/*
 * Records text inserted into a Node, with index as the position and content as the inserted text.
 * Equality comes from ChangeRecord alone, so index and content don't affect it.
 */
package com.google.editor.model.change;

import com.google.editor.model.MutationOptions;
import com.google.editor.model.Node;

import java.util.List;

public final class InsertChange extends ChangeRecord {
  public final int index;
  public final String content;

  public InsertChange(
      Node target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      int index,
      String content) {
    super(target, path, key, values, reversible, options);
    this.index = index;
    this.content = content;
  }
}
