/*
 * Records text removed from a Node, with index as the position and removed as the text. Equality
 * comes from ChangeRecord alone.
 */
package com.google.editor.model.change;

import com.google.editor.model.MutationOptions;
import com.google.editor.model.Node;

import java.util.List;

public final class RemoveChange extends ChangeRecord {
  public final int index;
  public final String removed;

  public RemoveChange(
      Node target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      int index,
      String removed) {
    super(target, path, key, values, reversible, options);
    this.index = index;
    this.removed = removed;
  }
}
