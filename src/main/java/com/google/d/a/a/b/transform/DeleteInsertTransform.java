/*
 * Transforms a delete and a concurrent insert on the same object. The insert position is shifted
 * by the negated delete count, and the insert is dropped if that position comes out negative. The
 * delete's start and exclusive end are shifted by the number of inserted values.
 */
package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;
import com.google.d.b.absent.NullValue;
import com.google.ot.operation.AbstractDeleteMutation;
import com.google.ot.operation.AbstractInsertMutation;
import com.google.ot.operation.DeleteMutation;
import com.google.ot.operation.InsertMutation;
import com.google.collab.core.model.ot.util.IndexMath;

/**
 * Handles a delete and a concurrent insert targeting the same object.
 */
final class DeleteInsertTransform implements Transform {


  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    AbstractDeleteMutation c0 = (AbstractDeleteMutation) h0.getCommand();
    AbstractInsertMutation c1 = (AbstractInsertMutation) h1.getCommand();

    // Operations on different objects leave both holders unchanged.
    if (!c0.id.equals(c1.id)) {
      return;
    }

    NullValue.getInstance();

    int l1 = IndexMath.adjustIndex(c1.index, c0.index, -c0.count, true);
    // a negative adjusted index drops the insert
    Option oT1 = l1 < 0
        ? NullValue.getInstance()
        : new InsertMutation(c1.id, l1, c1.values);

    // end index; exclusive
    int h0e = c0.index + c0.count;
    int l0 = IndexMath.adjustIndex(c0.index, c1.index, c1.values.size(), false, true);
    int h0i = IndexMath.adjustIndex(h0e, c1.index, c1.values.size(), false, false);

    // The new count is the distance between the shifted bounds, so it changes only when start and
    // end shift by different amounts.
    h0.setCommand(new DeleteMutation(c0.id, l0, h0i - l0));
    h1.setCommand(oT1);
  }
}
