package com.google.d.a.a.b.transform;

import static com.google.collab.core.model.ot.util.Equality.equal;

import com.google.d.b.absent.NullValue;
import com.google.ot.operation.IndexMutation;

/**
 * Handles two concurrent index mutations with the same id by turning the first
 * into a no-op.
 */
final class IndexIndexTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    // Both commands must be IndexMutation, or the cast throws ClassCastException.
    IndexMutation c0 = (IndexMutation) h0.getCommand();
    IndexMutation c1 = (IndexMutation) h1.getCommand();

    // For the same index id, the second mutation wins and the first becomes a no-op.
    if (equal(c0.id, c1.id)) {
      // Only h0 changes; h1 keeps its command, so applying both leaves c1's result.
      h0.setCommand(NullValue.getInstance());
    }
  }
}
