/*
 * Base for mutations that remove count elements starting at index from the object named by id;
 * DeleteMutation and InverseInsertMutation extend it. Equality and hashing use the same three
 * fields, id, count and index, so equal mutations hash alike, and a delete reports no affected
 * ids.
 */
package com.google.ot.operation;

import com.google.collab.core.model.ot.util.Equality;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public abstract class AbstractDeleteMutation extends IdentifiedMutation implements
        PositionedMutation {
  /**
   * Number of elements removed; the constructor does not check its range.
   */
  public final int count;
  public final int index;

  public AbstractDeleteMutation(String id, int index, int count) {
    super(id);
    this.count = count;
    this.index = index;
  }

  @Override
  public final int getCount() {
    return count;
  }

  @Override
  public final int getIndex() {
    return index;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {id, count, index});
  }

  @Override
  public boolean equals(Object obj) {
    boolean isEqual = false;

    if (obj instanceof AbstractDeleteMutation) {
      AbstractDeleteMutation otherMutation = (AbstractDeleteMutation) obj;
      isEqual = Equality.equal(id, otherMutation.id, count, otherMutation.count, index,
          otherMutation.index);
    }

    return isEqual;
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("AbstractDeleteMutation [count=");
    builder.append(count);
    builder.append(", id=");
    builder.append(id);
    builder.append(", index=");
    builder.append(index);
    builder.append("]");
    return builder.toString();
  }

  /**
   * A delete carries no values, so there are no object references to collect, unlike the insert
   * side.
   */
  @Override
  public final Set getAffectedIds() {
    return Collections.emptySet();
  }
}
