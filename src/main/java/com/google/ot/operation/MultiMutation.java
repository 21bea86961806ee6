/*
 * Groups an ordered list of mutations under a name, with flags for creation and whether event
 * listeners fire. It is built either directly or from a MultiMutationBuilder, and its affected ids
 * are the union of those of its members, nested groups included through their own getAffectedIds.
 */
package com.google.ot.operation;

import com.google.collab.core.model.ot.util.Equality;
import com.android.cts.gms.common.internal.Preconditions;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiMutation extends BaseMutation {
  public final String name;
  public final List mutations;
  public final boolean isCreation;
  public final boolean fireEventListeners;

  /**
   * Used by MultiMutationBuilder.build, which passes the builder's own list rather than a copy.
   */
  MultiMutation(MultiMutationBuilder builder) {
    this(builder.name, builder.mutations, builder.isCreation, builder.fireEventListeners);
  }

  public MultiMutation(String name, List mutations, boolean isCreation,
      boolean fireEventListeners) {
    this.name = Preconditions.checkNotNull(name, "MultiMutation name cannot be null.");
    // The list is wrapped, not copied, so it cannot be changed through this field but changes made
    // to the passed list stay visible.
    this.mutations = Collections.unmodifiableList(mutations);
    this.isCreation = isCreation;
    this.fireEventListeners = fireEventListeners;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {name, mutations, isCreation, fireEventListeners});
  }

  @Override
  public boolean equals(Object obj) {
    boolean isEqual = false;

    if (obj instanceof MultiMutation) {
      MultiMutation otherMutation = (MultiMutation) obj;
      isEqual = Equality.equal(name, otherMutation.name, mutations, otherMutation.mutations,
          isCreation, otherMutation.isCreation, fireEventListeners,
          otherMutation.fireEventListeners);
    }
    
    return isEqual;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MultiMutation [name=");
    builder.append(name);
    builder.append(", mutations=");
    builder.append(mutations);
    builder.append(", isCreation=");
    builder.append(isCreation);
    builder.append(", fireEventListeners=");
    builder.append(fireEventListeners);
    builder.append("]");
    return builder.toString();
  }

  @Override
  public final Set getAffectedIds() {
    // Members that are not AffectedIdsMutation are skipped; a fresh set is built on each call.
    Set result = new HashSet();
    for (Object mutation : mutations) {
      if (mutation instanceof AffectedIdsMutation) {
        result.addAll(((AffectedIdsMutation) mutation).getAffectedIds());
      }
    }
    
    return result;
  }
}
