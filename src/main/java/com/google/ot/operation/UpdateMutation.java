/*
 * Describes setting one named property of the object with the given id to a value. The property
 * name must be non-null while the value may be null; equality and hashing cover id, property name
 * and value. If the value is an ObjectReference its object id is the single affected id, computed
 * lazily and cached.
 */
package com.google.ot.operation;

import com.google.editor.model.ObjectReference;
import com.google.editor.model.Sized;
import com.google.collab.core.model.ot.util.Equality;
import com.android.cts.gms.common.internal.Preconditions;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Sets a property of an object to a value.
 */
public class UpdateMutation extends IdentifiedMutation {
  public final String propertyName;
  public final Sized value;
  /**
   * Null until getAffectedIds first runs.
   */
  private Set affectedIds;

  public UpdateMutation(String id, String propertyName, Sized value) {
    super(id);
    this.propertyName = Preconditions.checkNotNull(propertyName, "property cannot be null.");
    this.value = value;
  }

  @Override public int hashCode() {
    return Arrays.hashCode(new Object[] { id, propertyName, value });
  }

  @Override public boolean equals(Object obj) {
    boolean isEqual = false;
    if (obj instanceof UpdateMutation) {
      UpdateMutation otherMutation = (UpdateMutation) obj;
      isEqual = Equality.equal(id, otherMutation.id, propertyName, otherMutation.propertyName,
          value, otherMutation.value);
    }
    return isEqual;
  }
  
  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("UpdateMutation: [propertyName=");
    builder.append(propertyName);
    builder.append(", value=");
    builder.append(value);
    builder.append("]");
    return builder.toString();
  }

  @Override
  public final Set getAffectedIds() {
    if (affectedIds == null) {
      // A null value fails instanceof, so it yields the empty set, as does any non-reference
      // value.
      if (value instanceof ObjectReference) {
        affectedIds = Collections.singleton(((ObjectReference) value).objectId);
      } else {
        affectedIds = Collections.emptySet();
      }
    }

    return affectedIds;
  }
}
