/*
 * Base for records that describe one change to a Node: the target, a path and key, a value list,
 * whether the change can be reversed, and the MutationOptions behind it. Subclasses add the
 * details of their own kind of change. Neither hashCode nor equals looks at the target.
 */
package com.google.editor.model.change;

import com.google.editor.model.MutationOptions;
import com.google.editor.model.Node;
import com.google.collab.core.model.ot.util.Equality;

import java.util.Arrays;
import java.util.List;

public abstract class ChangeRecord {
  public final Node target;
  public final String path;
  public final boolean reversible;
  public final String key;
  public final List values;
  public final MutationOptions options;

  public ChangeRecord(
      Node target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options) {
    this.target = target;
    this.path = path;
    this.reversible = reversible;
    this.key = key;
    this.values = values;
    this.options = options;
  }

  /**
   * Hashes reversible, options, path, key and values.
   */
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {Boolean.valueOf(this.reversible), this.options, this.path, this.key, this.values});
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (getClass() != other.getClass()) {
      return false;
    } else {
      final ChangeRecord record = (ChangeRecord) other;
      // This reads options.redo and options.undo from both records, so both need non-null options
      // here.
      return Equality.equal(
          Boolean.valueOf(this.reversible),
          Boolean.valueOf(record.reversible),
          this.path,
          record.path,
          this.key,
          record.key,
          this.values,
          record.values,
          Boolean.valueOf(this.options.redo),
          Boolean.valueOf(record.options.redo),
          Boolean.valueOf(this.options.undo),
          Boolean.valueOf(record.options.undo));
    }
  }
}
