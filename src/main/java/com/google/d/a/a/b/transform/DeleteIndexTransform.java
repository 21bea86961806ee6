/*
 * Transforms an index mutation against a concurrent delete on the same object. Both its current
 * and previous index are shifted by the negated delete count. The delete side becomes the delete
 * followed by the shifted index mutation, and the index side becomes that mutation alone.
 */
package com.google.d.a.a.b.transform;

import com.google.ot.operation.AbstractDeleteMutation;
import com.google.ot.operation.BaseMutation;
import com.google.ot.operation.IndexMutation;
import com.google.ot.operation.MultiMutationBuilder;
import com.google.collab.core.model.ot.util.IndexMath;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the situation where values of an object are deleted at the same time
 * as an index into that object is set.
 */
final class DeleteIndexTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    AbstractDeleteMutation c0 = (AbstractDeleteMutation) h0.getCommand();
    IndexMutation c1 = (IndexMutation) h1.getCommand();
    // A delete and an index mutation on different objects leave both holders unchanged.
    if (!c0.id.equals(c1.objectId)) {
      return;
    }
    int deletedIndex = c0.index;

    int currentIndex = c1.index;

    // The delete count is passed negated, so positions past the deleted range move down.
    int adjustIndex =
        IndexMath.adjustIndex(currentIndex, deletedIndex, -c0.count, c1.canBeDeleted, true);
    int previousAdjustIndex = IndexMath.adjustIndex(
        c1.previousIndex, deletedIndex, -c0.count, c1.canBeDeleted, true);

    IndexMutation t1 = new IndexMutation(c1.id, c1.objectId, adjustIndex,
        c1.canBeDeleted, c1.previousObjectId, previousAdjustIndex);

    List<BaseMutation> multi = new ArrayList<BaseMutation>();
    multi.add(c0);
    multi.add(t1);

    // The original delete stays first in the combined mutation, ahead of the shifted index
    // mutation.
    h0.setCommand(new MultiMutationBuilder()
        .withMutations(multi)
        .build());

    h1.setCommand(t1);
  }
}
