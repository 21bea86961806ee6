/*
 * Records the destruction of the object with the given id, which is also its sole affected id.
 * Equality and hashing depend on the id alone, and the id is not checked for null.
 */
package com.google.ot.operation;

import com.google.collab.core.model.ot.util.Equality;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public class DestroyMutation extends BaseMutation {
  public final String id;

  public DestroyMutation(String id) {
    this.id = id;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {id});
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof DestroyMutation)
        ? Equality.equal(id, ((DestroyMutation) obj).id) : false;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DestroyMutation [id=");
    builder.append(id);
    builder.append(", mutationId=");
    builder.append("]");
    return builder.toString();
  }

  /**
   * Returns an immutable one-element set.
   */
  @Override
  public final Set getAffectedIds() {
    return Collections.singleton(id);
  }
}
