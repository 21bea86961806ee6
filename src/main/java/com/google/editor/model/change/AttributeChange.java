/*
 * Records a change to one named attribute of a MapNode, keeping the old and new values alongside
 * the common ChangeRecord fields.
 */
package com.google.editor.model.change;

import com.google.editor.model.MapNode;
import com.google.editor.model.MutationOptions;
import com.google.editor.model.Sized;
import com.google.collab.core.model.ot.util.Equality;

import java.util.Arrays;
import java.util.List;

public final class AttributeChange extends ChangeRecord {
  public final String attributeName;
  public final Sized oldValue;
  public final Sized newValue;

  public AttributeChange(
      MapNode target,
      String path,
      String key,
      List values,
      boolean reversible,
      MutationOptions options,
      String attributeName,
      Sized oldValue,
      Sized newValue) {
    super(target, path, key, values, reversible, options);
    this.attributeName = attributeName;
    this.oldValue = oldValue;
    this.newValue = newValue;
  }

    public final int hashCode() {
      // Combines ChangeRecord's hash with the attribute name and the new and old values.
      return Arrays.hashCode(new Object[] {super.hashCode(), this.attributeName,
                                           this.newValue, this.oldValue});
    }

    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      // ChangeRecord.equals already rejects null and a different class, and compares reversible,
      // path, key, values and the undo and redo flags; the target takes no part.
      if (!super.equals(obj)) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      final AttributeChange change;
      change = (AttributeChange) obj;
      // After that, the attribute name and the old and new values are compared pair by pair.
      return Equality.equal(this.attributeName, change.attributeName,
                                       this.oldValue, change.oldValue, this.newValue,
                                       change.newValue);
    }
}
