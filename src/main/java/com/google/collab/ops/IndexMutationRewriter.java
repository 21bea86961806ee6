/*
 * Expands a DeleteMutation into a MultiMutation that also moves every index reference registered
 * under the deleted parent whose position falls inside the deleted range; any other mutation, or a
 * delete that touches no reference, is returned unchanged.
 */
package com.google.collab.ops;

import com.google.editor.model.Mark;
import com.google.ot.operation.DeleteMutation;
import com.google.ot.operation.IndexMutation;
import com.google.ot.operation.MultiMutationBuilder;
import com.google.d.b.absent.Option;
import java.util.Iterator;
import java.util.Map;

/**
 * Helper that extends delete mutations with {@link IndexMutation}s for the index
 * references that point into the deleted range.
 */
public final class IndexMutationRewriter {

  public static Option transformMutation(ObjectRegistry registry, Option mutation) {
    if (!(mutation instanceof DeleteMutation)) {
      return mutation;
    }
    DeleteMutation deleteMutation = (DeleteMutation) mutation;
    Option rewritten = deleteMutation;
    Map index = registry.getChildIndex(deleteMutation.id);
    MultiMutationBuilder nextRewrite = null;
    Iterator i = index.values().iterator();
    while (i.hasNext()) {
      Mark child = (Mark) i.next();
      int childIndex = child.clear();
      if (childIndex >= deleteMutation.index
          && childIndex < (deleteMutation.index + deleteMutation.count)) {
        // A deletable reference goes to -1 and any other goes to the start of the range, so
        // deleting 2 items at 3 moves a reference at 4 to 3.
        int shiftValue = child.keySet() ? -1 : deleteMutation.index;
        // The builder is made only on the first match, with the delete first.
        if (nextRewrite == null) {
          nextRewrite = new MultiMutationBuilder().addMutation(rewritten);
        }
        nextRewrite.addMutation(
            new IndexMutation(
                child.getId(),
                child.size(),
                shiftValue,
                child.keySet(),
                child.size(),
                childIndex));
      }
    }
    if (nextRewrite != null) {
      rewritten = nextRewrite.build();
    }
    return rewritten;
  }
}
