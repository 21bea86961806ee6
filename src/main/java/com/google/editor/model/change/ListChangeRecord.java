/*
 * Records a change to a Node's elements and keeps a children list that starts empty and is
 * reachable through the public field. Unlike its siblings, it defines its own equality over target
 * id, children, path, key, values and reversible, leaving out elements and options.
 */
package com.google.editor.model.change;

import com.google.editor.model.MutationOptions;
import com.google.editor.model.Node;
import com.google.collab.core.model.ot.util.Equality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListChangeRecord extends ChangeRecord {
  public final List children;
  public final List elements;

  public ListChangeRecord(
      Node target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      List elements) {
    super(target, path, key, values, reversible, options);
    this.children = new ArrayList();
    this.elements = elements;
  }

    public final int hashCode() {
      // Uses target.getId() rather than the target, so target must be non-null; the contents of
      // children feed the hash, so the hash shifts as children changes.
      return Arrays.hashCode(new Object[] {this.target.getId(), this.children, this.path, this.key,
                                           this.values, Boolean.valueOf(this.reversible)});
    }

    public final boolean equals(Object obj) {
      // The class is final, so instanceof acts as an exact-type check, and null returns false.
      if (!(obj instanceof ListChangeRecord)) {
        return false;
      }
      ListChangeRecord record = (ListChangeRecord) obj;
      return Equality.equal(this.target.getId(), record.target.getId(), this.children,
                                       record.children, this.path, record.path, this.key, record.key,
                                       this.values, record.values, Boolean.valueOf(this.reversible),
                                       Boolean.valueOf(record.reversible));
    }
}
