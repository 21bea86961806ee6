/*
 * Transforms an index mutation against a concurrent insert into the same object. Only its current
 * index is shifted, by the number of inserted values, and the previous index is kept as it is. The
 * insert side becomes the insert followed by a separate copy of the shifted index mutation, and
 * the index side becomes the shifted mutation.
 */
package com.google.d.a.a.b.transform;

import com.google.ot.operation.AbstractInsertMutation;
import com.google.ot.operation.BaseMutation;
import com.google.ot.operation.IndexMutation;
import com.google.ot.operation.MultiMutationBuilder;
import com.google.collab.core.model.ot.util.IndexMath;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the case where values are inserted into an object while
 * an index into that object is concurrently set.
 */
final class InsertIndexTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    AbstractInsertMutation c0 = (AbstractInsertMutation) h0.getCommand();
    IndexMutation c1 = (IndexMutation) h1.getCommand();
    // An insert and an index mutation on different objects leave both holders unchanged.
    if (!c0.id.equals(c1.objectId)) {
      return;
    }
    int insertedIndex = c0.index;

    int currentIndex = c1.index;

    // Unlike the delete case, the count here is positive, so later positions move up.
    int adjustIndex =
        IndexMath.adjustIndex(
            currentIndex, insertedIndex, c0.values.size(), c1.canBeDeleted, true);

    IndexMutation t1 = new IndexMutation(
        c1.id, c1.objectId, adjustIndex, c1.canBeDeleted,
        c1.previousObjectId, c1.previousIndex);

    List<BaseMutation> multi = new ArrayList<BaseMutation>();
    multi.add(c0);
    multi.add(new IndexMutation(
        c1.id, c1.objectId,
        adjustIndex, c1.canBeDeleted,
        c1.previousObjectId, c1.previousIndex));

    h0.setCommand(new MultiMutationBuilder()
        .withMutations(multi)
        .build());

    h1.setCommand(t1);
  }
}
