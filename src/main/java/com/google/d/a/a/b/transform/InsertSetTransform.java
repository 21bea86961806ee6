package com.google.d.a.a.b.transform;

import com.google.ot.operation.AbstractInsertMutation;
import com.google.ot.operation.BaseMutation;
import com.google.ot.operation.MultiMutationBuilder;
import com.google.ot.operation.SetMutation;
import java.util.ArrayList;
import java.util.List;

/**
 * Resolves conflicts where values are inserted before or in a
 * range covered by a SetMutation.
 */
final class InsertSetTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    AbstractInsertMutation c0 = (AbstractInsertMutation) h0.getCommand();
    SetMutation c1 = (SetMutation) h1.getCommand();
    // If the ids differ, or the insert falls after the set range, the set is returned unchanged.
    BaseMutation t1 = c1;

    if (!c0.id.equals(c1.id)) {
      return;
    }

    // inclusive; e.g. [0, 4, 4]
    int setStart = c1.index;
    int setEnd = setStart + c1.values.size() - 1;
    int insertCount = c0.values.size();

    // An insert at or before the set start shifts the whole set right by the inserted count.
    if (c0.index <= c1.index) {
      // e.g. c0: [0, 1, 2, 3, 4]
      //      c1: [-, ?, 2, 3, 4]
      t1 = new SetMutation(
          c1.id,
          c1.index + insertCount,
          c1.values);

    } else if (c0.index <= setEnd) {
      // e.g. c0: [0, 1, 2, 3, 4]
      //      c1: [0, 1, -, -, 4]
      int split = c0.index - setStart;
      // The set is split at the insert point; the tail moves past the inserted values. For
      // example, set 2..4 with 2 values inserted at 3 gives 2..2 and 5..6.
      SetMutation t1A = new SetMutation(
          c1.id,
          c1.index,
          c1.values.subList(0, split));
      SetMutation t1B = new SetMutation(
          c1.id,
          insertCount + (c1.index + split),
          c1.values.subList(split, setEnd - setStart + 1));

      List<BaseMutation> multi = new ArrayList<BaseMutation>();
      multi.add(t1A);
      multi.add(t1B);

      t1 = new MultiMutationBuilder()
          .withMutations(multi)
          .build();

    }
    // otherwise c1 was not affected by c0 and is kept as it is.

    h1.setCommand(t1);
  }

}
