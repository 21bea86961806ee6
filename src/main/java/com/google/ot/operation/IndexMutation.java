/*
 * Describes an object moving from a previous position (previousObjectId, previousIndex) to a new
 * one (objectId, index), with a canBeDeleted flag. The constructor fills in a missing previous
 * object id and derives the child reference set from objectId, which getAffectedIds returns
 * directly. Equality and hashing compare the flag, child references, both indices and both object
 * ids.
 */
package com.google.ot.operation;

import java.util.Collections;
import java.util.Set;

/**
 * This mutation represents a change in the location of an object.
 */
public class IndexMutation extends IdentifiedMutation {
  /**
   * Either empty when objectId is null or a one-element set holding objectId; fixed at
   * construction and returned as is.
   */
  private final Set childReferences;
  public final boolean canBeDeleted;
  public final int previousIndex;
  public final String previousObjectId;
  public final String objectId;
  public final int index;

  public IndexMutation(final String id,
      final String objectId, final int index, final boolean canBeDeleted,
      final String previousObjectId, final int previousIndex) {
    super(id);
    this.objectId = objectId;
    this.index = index;
    this.canBeDeleted = canBeDeleted;
    this.previousIndex = previousIndex;
    // With a previous index but no previous object id, the previous object is the same object.
    if (previousObjectId == null && previousIndex != -1) {
      this.previousObjectId = objectId;
    } else {
      this.previousObjectId = previousObjectId;
    }
    if (objectId == null) {
      this.childReferences = Collections.emptySet();
    } else {
      this.childReferences = Collections.singleton(objectId);
    }
  }

  @Override public int hashCode() {
    final int prime = 31;
    int result = 1;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, the usual pattern for
    // boolean fields.
    result = prime * result + (canBeDeleted ? 1231 : 1237);
    result = prime * result + ((childReferences == null) ? 0 : childReferences.hashCode());
    result = prime * result + index;
    result = prime * result + ((objectId == null) ? 0 : objectId.hashCode());
    result = prime * result + previousIndex;
    result = prime * result + ((previousObjectId == null) ? 0 : previousObjectId.hashCode());
    return result;
  }

  /**
   * Checks the same fields hashCode uses, so equal instances hash alike; the first mismatch
   * returns false.
   */
  @Override public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof IndexMutation)) {
      return false;
    }
    IndexMutation other = (IndexMutation) obj;
    if (canBeDeleted != other.canBeDeleted) {
      return false;
    }
    // childReferences is derived from objectId, so this check agrees with the objectId check
    // below.
    if (childReferences == null) {
      if (other.childReferences != null) {
        return false;
      }
    } else if (!childReferences.equals(other.childReferences)) {
      return false;
    }
    if (index != other.index) {
      return false;
    }
    if (objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    } else if (!objectId.equals(other.objectId)) {
      return false;
    }
    if (previousIndex != other.previousIndex) {
      return false;
    }
    if (previousObjectId == null) {
      if (other.previousObjectId != null) {
        return false;
      }
    } else if (!previousObjectId.equals(other.previousObjectId)) {
      return false;
    }
    return true;
  }

  @Override public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("IndexMutation [objectId=");
    builder.append(objectId);
    builder.append(", index=");
    builder.append(index);
    builder.append(", previousObjectId=");
    builder.append(previousObjectId);
    builder.append(", previousIndex=");
    builder.append(previousIndex);
    builder.append(", canBeDeleted=");
    builder.append(canBeDeleted);
    builder.append(", childReferences=");
    builder.append(childReferences);
    builder.append("]");
    return builder.toString();
  }

  /**
   * Callers receive the stored set, which is immutable either way because it comes from
   * Collections.emptySet or singleton.
   */
  @Override
  public final Set getAffectedIds() {
    return childReferences;
  }
}
