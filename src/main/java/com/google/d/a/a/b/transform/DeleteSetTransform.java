package com.google.d.a.a.b.transform;

import static com.android.cts.gms.common.internal.Preconditions.checkNotNull;

import com.google.d.b.absent.Option;
import com.google.d.b.absent.NullValue;
import com.google.ot.operation.AbstractDeleteMutation;
import com.google.ot.operation.BaseMutation;
import com.google.ot.operation.MultiMutationBuilder;
import com.google.ot.operation.SetMutation;
import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a conflict between a delete and set operation by splitting
 * the set operation into two pieces: one from before the deleted range and
 * one from after.
 */
final class DeleteSetTransform implements Transform {
  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    // The delete wins over the set: set values in deleted slots are discarded, and the remaining
    // values are shifted down.
    AbstractDeleteMutation c0 = (AbstractDeleteMutation) h0.getCommand();
    SetMutation c1 = (SetMutation) h1.getCommand();

    if (!c0.id.equals(c1.id)) {
      return;
    }

    // The delete operation is kept whole; only the set operation is split.

    // Calculate the index range of the set operation
    int sS = c1.index;
    int size = c1.values.size();
    // Both ranges here are inclusive; for example, a set at 2 of three values covers 2 through 4.
    int sE = sS + size - 1;

    // Calculate the index range of the delete operation
    int dS = c0.index;
    int dE = dS + c0.count - 1;

    List<Object> values = c1.values;
    SetMutation mutationA;
    SetMutation mutationB;

    // If the beginning of the set operation is before the beginning
    // of the delete operation, keep the part before the deleted range.
    if (dS > sS) {
      // end counts set values from dS onward; for example, set 2..4 with delete 3..5 gives end 2,
      // keeping values[0,1) at 2.
      int end = Math.max(0, sE - dS + 1);
      mutationA = new SetMutation(c1.id,
          sS,
          values.subList(0, size - end));
    } else {
      mutationA = null;
    }

    // If the end of the set operation is after the end of the delete
    // operation, keep the part after the deleted range.
    if (dE < sE) {
      // end counts the set values up to dE; the tail moves left by the deleted slots before it.
      // For example, set 2..6 with delete 0..3 gives end 2, and values[2,5) land at 2 minus 2,
      // which is 0.
      int end = Math.max(0, dE - sS + 1);
      mutationB = new SetMutation(c1.id,
          sS - (c0.count - end),
          values.subList(end, size));
    } else {
      mutationB = null;
    }

    Option oT1;
    if (mutationA != null && mutationB != null) {
      List<BaseMutation> split = new ArrayList<BaseMutation>();
      split.add(mutationA);
      split.add(mutationB);
      oT1 = new MultiMutationBuilder()
          .withMutations(split)
          .build();
    } else if (mutationA != null) {
      oT1 = mutationA;
    } else if (mutationB != null) {
      oT1 = mutationB;
    } else {
      // A set fully covered by the delete becomes a no-op.
      oT1 = NullValue.getInstance();
    }
    checkNotNull(oT1, "Transformed set mutation cannot be null");
    h0.setCommand(c0);
    h1.setCommand(oT1);
  }
}
