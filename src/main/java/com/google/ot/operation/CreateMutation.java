/*
 * Records the creation of an object with the given id and type name, optionally carrying a
 * MultiMutation that fills in its initial contents. Equality and hashing cover all three fields,
 * with a null initial-contents mutation allowed.
 */
package com.google.ot.operation;

import com.google.collab.core.model.ot.util.Equality;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Mutation that creates an object.
 */
public class CreateMutation extends BaseMutation {
  public final String id;
  public final String typeName;
  /**
   * Null when built with the two-argument constructor.
   */
  public final MultiMutation initialContentsMutation;
  
  /**
   * Delegates with no initial contents.
   */
  public CreateMutation(String id, String typeName) {
    this(id, typeName, null);
  }
  
  public CreateMutation(String id, String typeName, MultiMutation initialContentsMutation) {
    this.id = id;
    this.typeName = typeName;
    this.initialContentsMutation = initialContentsMutation;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CreateMutation [id=");
    builder.append(id);
    builder.append(", typeName=");
    builder.append(typeName);
    builder.append(", initialContentsMutation=");
    builder.append(initialContentsMutation);
    builder.append("]");
    return builder.toString();
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {id, typeName, initialContentsMutation});
  }

  @Override
  public boolean equals(Object obj) {
    boolean isEqual = false;

    if (obj instanceof CreateMutation) {
      CreateMutation otherMutation = (CreateMutation) obj;
      isEqual =
          Equality.equal(id, otherMutation.id, typeName, otherMutation.typeName,
              initialContentsMutation, otherMutation.initialContentsMutation);
    }
    
    return isEqual;
  }

  /**
   * Only the created object's id is reported; ids touched by the initial contents mutation are not
   * included.
   */
  @Override
  public final Set getAffectedIds() {
    return Collections.singleton(id);
  }
}
