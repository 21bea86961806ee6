/*
 * Describes setting values starting at index in the object named by id, with at least one value
 * required. It mirrors AbstractInsertMutation: count is the list size, equality covers id, index
 * and values, and affected ids come from ObjectReference values.
 */
package com.google.ot.operation;

import com.google.collab.core.model.ot.util.Equality;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class SetMutation extends IdentifiedMutation implements PositionedMutation {
  public final int index;
  public final List values;
  private Set affectedIds;

  public SetMutation(String id, int index, List values) {
    super(id);
    // Rejects an empty list with IllegalArgumentException, keeping getCount at 1 or more.
    if (values.size() <= 0) {
      throw new IllegalArgumentException(
          "At least one value must be specified for a set mutation.");
    }

    this.index = index;
    this.values = values;
  }

  @Override
  public final int getIndex() {
    return index;
  }

  @Override
  public final int getCount() {
    return values.size();
  }
  
  @Override
  public String toString() {
    return "set @ " + this.id + "," + this.index + " : " + this.values;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {id, index, values});
  }

  @Override
  public boolean equals(Object obj) {
    boolean isEqual = false;

    if (obj instanceof SetMutation) {
      SetMutation otherMutation = (SetMutation) obj;
      isEqual = Equality.equal(id, otherMutation.id, index, otherMutation.index, values,
          otherMutation.values);
    }

    return isEqual;
  }

  @Override
  public final Set getAffectedIds() {
    // Computed once from values on the first call and returned from the cache afterwards.
    if (affectedIds == null) {
      affectedIds = MutationUtil.collectAffectedIds(values);
    }

    return affectedIds;
  }
}
