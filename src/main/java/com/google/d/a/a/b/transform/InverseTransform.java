package com.google.d.a.a.b.transform;

import com.google.ot.operation.AbstractInsertMutation;
import com.google.ot.operation.InsertMutation;
import com.google.collab.core.model.ot.util.IndexMath;

/**
 * Handles two concurrent insert operations on the same object by shifting
 * each insert index for the other insert.
 */
final class InverseTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    AbstractInsertMutation c0 = (AbstractInsertMutation) h0.getCommand();
    AbstractInsertMutation c1 = (AbstractInsertMutation) h1.getCommand();

    // Inserts into different objects do not shift each other's indexes.
    if (!c0.id.equals(c1.id)) {
      return;
    }

    // The inclusive flag settles ties: at equal indexes, c1 is shifted past c0's values and c0
    // stays in place, giving a fixed order.
    int t1Index = IndexMath.adjustIndex(c1.index, c0.index, c0.values.size(), false, true);
    // Here the default tie rule applies, so c0 stays at an equal index.
    int t0Index = IndexMath.adjustIndex(c0.index, c1.index, c1.values.size(), false);

    InsertMutation t1 = new InsertMutation(
        c1.id,
        t1Index,
        c1.values);

    InsertMutation t0 = new InsertMutation(
        c0.id,
        t0Index,
        c0.values);
    // Both holders are set, so each side gets the other's shifted insert.
    h0.setCommand(t0);
    h1.setCommand(t1);
  }
}
