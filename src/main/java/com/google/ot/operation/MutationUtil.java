/*
 * Static helpers for mutation lists: wrapping several into one, flattening nested MultiMutations,
 * and collecting object ids from value lists for the affected-id methods of insert and set
 * mutations.
 */
package com.google.ot.operation;

import com.google.d.b.absent.NullValue;
import com.google.d.b.absent.Option;
import com.google.editor.model.ObjectReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helper functionality for common mutation use cases.
 */
public final class MutationUtil {

  /** Given a list of mutations, return a single Mutation. */
  public static Option wrapMutations(List mutations,
      String name) {
    Option ret;
    // One mutation is returned as is and the name is ignored; none gives the NullValue instance;
    // two or more become a MultiMutation with the builder's default flags.
    if (mutations.size() == 1) {
      ret = (Option) mutations.get(0);
    } else if (mutations.size() == 0) {
      ret = NullValue.getInstance();
    } else {
      MultiMutationBuilder builder = new MultiMutationBuilder();
      builder.name = name;
      ret = builder.withMutations(mutations).build();
    }
    return ret;
  }

  /**
   * Depth-first expansion dropping NullValue at every level, e.g. [A, Multi[B, Multi[C], Null],
   * Null] becomes [A, B, C].
   */
  public static List flatten(List mutations) {
    List ret = new ArrayList();
    for (Object m : mutations) {
      if (m instanceof MultiMutation) {
        flattenInto((MultiMutation) m, ret, false);
      } else if (!(m instanceof NullValue)) {
        ret.add(m);
      }
    }
    return ret;
  }

  /** See {@link #flatten(List)}. */
  private static List flattenInto(MultiMutation mutation,
      List result, boolean keepNullMutations) {
    // Appends into the caller's list and returns that same list.
    List mutations = mutation.mutations;
    for (Object m : mutations) {
      if (m instanceof MultiMutation) {
        flattenInto((MultiMutation) m, result, keepNullMutations);
      } else {
        if (m instanceof NullValue) {
          if (keepNullMutations) {
            result.add(m);
          }
        } else {
          result.add(m);
        }
      }
    }
    return result;
  }
  
  /**
   * Collects the object ids of the object references in {@code sized}.
   */
  public static Set collectAffectedIds(List sized) {
    Set result = new HashSet();
    for (Object item : sized) {
      if (item instanceof ObjectReference) {
        ObjectReference objectReference = (ObjectReference) item;
        result.add(objectReference.objectId);
      }
    }
    
    // Non-ObjectReference items are ignored and duplicate ids collapse; the result is a read-only
    // view.
    return Collections.unmodifiableSet(result);
  }
}
