/*
 * Records a change to a SequenceNode at index with a list of items, and can also carry another
 * SequenceNode and an Integer count. Equality is inherited from ChangeRecord, so these four fields
 * don't affect it.
 */
package com.google.editor.model.change;

import com.google.editor.model.MutationOptions;
import com.google.editor.model.SequenceNode;

import java.util.List;

public final class ListChange extends ChangeRecord {
  public final int index;
  public final List items;
  public final SequenceNode insertion;
  public final Integer count;

  public ListChange(
      SequenceNode target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      int index,
      List items) {
    // The short form leaves insertion and count null.
    this(target, path, key, values, reversible, options, index, items, null, null);
  }

  public ListChange(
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
