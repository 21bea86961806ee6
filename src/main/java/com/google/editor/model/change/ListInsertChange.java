/*
 * Records items inserted into a SequenceNode at index. The long constructor can also carry a
 * second SequenceNode and a count, both nullable. Equals and hashCode come from ChangeRecord, so
 * only the base fields decide equality.
 */
package com.google.editor.model.change;

import com.google.editor.model.MutationOptions;
import com.google.editor.model.SequenceNode;

import java.util.List;

public final class ListInsertChange extends ChangeRecord {
  public final int index;
  public final List items;
  public final SequenceNode insertion;
  public final Integer count;

  public ListInsertChange(
      SequenceNode target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      int index,
      List items) {
    // Passes null for insertion and count.
    this(target, path, key, values, reversible, options, index, items, null, null);
  }

  public ListInsertChange(
      SequenceNode target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      int index,
      List items,
      SequenceNode insertion,
      Integer count) {
    super(target, path, key, values, reversible, options);
    this.index = index;
    this.items = items;
    this.insertion = insertion;
    this.count = count;
  }
}
