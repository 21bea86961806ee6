/*
 * Base for mutations that insert a non-empty list of values at index into the object named by id;
 * InsertMutation and InverseDeleteMutation extend it. The count is the list size, and the affected
 * ids are the object ids of any ObjectReference values, gathered by
 * MutationUtil.collectAffectedIds on first request and cached.
 */
package com.google.ot.operation;

import com.google.collab.core.model.ot.util.Equality;
import com.android.cts.gms.common.internal.Preconditions;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class AbstractInsertMutation extends IdentifiedMutation implements
        PositionedMutation {
  public final int index;
  public final List values;
  /**
   * Null until getAffectedIds first runs, then holds the cached result.
   */
  private Set affectedIds;

  public AbstractInsertMutation(String id, int index, List values) {
    super(id);
    // An empty list is rejected here, so getCount is always at least 1.
    Preconditions.checkArgument(values.size() > 0,
        "At least one value must be specified for an insert mutation.");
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
    return "AbstractInsertMutation @ " + this.id + "," + this.index + " : " + this.values;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {id, index, values});
  }

  @Override
  public boolean equals(Object obj) {
    boolean isEqual = false;

    if (obj instanceof AbstractInsertMutation) {
      AbstractInsertMutation otherMutation = (AbstractInsertMutation) obj;
      isEqual = Equality.equal(id, otherMutation.id, index, otherMutation.index, values,
          otherMutation.values);
    }

    return isEqual;
  }

  @Override
  public final Set getAffectedIds() {
    if (affectedIds == null) {
      affectedIds = MutationUtil.collectAffectedIds(values);
    }

    return affectedIds;
  }
}
