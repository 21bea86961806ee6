/*
 * Records a replacement over a Mark's range: the text, the start and end positions, and the
 * replacement string. Equality is inherited from ChangeRecord.
 */
package com.google.editor.model.change;

import com.google.editor.model.Mark;
import com.google.editor.model.MutationOptions;

import java.util.List;

public final class RangeChange extends ChangeRecord {
  public final String text;
  public final int start;
  public final int end;
  public final String replacement;

  public RangeChange(
      Mark target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      String text,
      int start,
      int end,
      String replacement) {
    // A Mark is accepted as the base Node target because Mark extends Node.
    super(target, path, key, values, reversible, options);
    this.text = text;
    this.start = start;
    this.end = end;
    this.replacement = replacement;
  }
}
