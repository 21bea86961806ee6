/*
 * Describes moving an element between positions in a source and a destination object, which may be
 * the same object. Both ids are required at construction, which lets equals and hashCode call
 * methods on them without null checks. Equality and hashing use all four fields, and the affected
 * ids are the source and destination ids.
 */
package com.google.ot.operation;

import com.android.cts.gms.common.internal.Preconditions;
import java.util.HashSet;
import java.util.Set;

/**
 * Moves an element from an index of a source object to an index of a destination object.
 */
public class MoveMutation extends BaseMutation {
  public final String sourceId;
  public final int sourceIndex;
  public final String destinationId;
  public final int destinationIndex;
  
  public MoveMutation(String sourceId, int sourceIndex, String destinationId, int destinationIndex) {
    // Fails fast on a null id, so every instance has non-null sourceId and destinationId.
    this.sourceId = Preconditions.checkNotNull(sourceId, "sourceId");
    this.sourceIndex = sourceIndex;
    this.destinationId = Preconditions.checkNotNull(destinationId, "destinationId");
    this.destinationIndex = destinationIndex;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MoveMutation [sourceId=");
    builder.append(sourceId);
    builder.append(", sourceIndex=");
    builder.append(sourceIndex);
    builder.append(", destinationId=");
    builder.append(destinationId);
    builder.append(", destinationIndex=");
    builder.append(destinationIndex);
    builder.append("]");
    return builder.toString();
  }

  @Override
  public boolean equals(Object obj) {
    // Starts true so identity returns early; otherwise every field is compared and any mismatch
    // clears the flag.
    boolean isEqual = true;
    if (this != obj) {
      if (!(obj instanceof MoveMutation)) {
        isEqual = false;
      } else {
        MoveMutation other = (MoveMutation) obj;
        if (!destinationId.equals(other.destinationId)) {
          isEqual = false;
        }
        if (destinationIndex != other.destinationIndex) {
          isEqual = false;
        }
        if (!sourceId.equals(other.sourceId)) {
          isEqual = false;
        }
        if (sourceIndex != other.sourceIndex) {
          isEqual = false;
        }
      }
    }
    return isEqual;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + destinationId.hashCode();
    result = prime * result + destinationIndex;
    result = prime * result + sourceId.hashCode();
    result = prime * result + sourceIndex;
    return result;
  }

  @Override
  public final Set getAffectedIds() {
    // A new mutable set each call; when source and destination are the same id, e.g. both "list1",
    // it holds one element.
    Set<String> ids = new HashSet<String>();
    ids.add(sourceId);
    ids.add(destinationId);
    return ids;
  }
}
