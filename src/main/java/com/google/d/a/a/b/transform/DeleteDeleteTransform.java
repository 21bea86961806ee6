package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;
import com.google.d.b.absent.NullValue;
import com.google.ot.operation.AbstractDeleteMutation;
import com.google.ot.operation.DeleteMutation;
import com.google.collab.core.model.ot.util.IndexMath;

/**
 * Handles two concurrent delete mutations targeting the same object.
 */
final class DeleteDeleteTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    // Deleting the same object twice must not remove the overlap twice, so each range is rebased
    // past the other's deletion.
    AbstractDeleteMutation c0 = (AbstractDeleteMutation) h0.getCommand();
    AbstractDeleteMutation c1 = (AbstractDeleteMutation) h1.getCommand();

    // Deletes on different objects do not interact and are left unchanged.
    if (!c0.id.equals(c1.id)) {
      return;
    }

    Option nullT0 = NullValue.getInstance();
    Option nullT1 = NullValue.getInstance();

    // end indexes are exclusive
    int l0 = c0.index;
    int h0i = l0 + c0.count;
    int l1 = c1.index;
    int h1i = l1 + c1.count;

    // Each bound is shifted by the other delete; for example, deletes [2,5) and [3,7) become [2,3)
    // and [2,4); a delete wholly inside the other becomes an empty range, a no-op.
    int tl0 = IndexMath.adjustIndex(l0, l1, -c1.count, false);
    int th0 = IndexMath.adjustIndex(h0i, l1, -c1.count, false);
    int tl1 = IndexMath.adjustIndex(l1, l0, -c0.count, false);
    int th1 = IndexMath.adjustIndex(h1i, l0, -c0.count, false);

    // An empty or inverted range means the other delete already removed everything, so a no-op is
    // used.
    Option oT0 = tl0 < th0 ? new DeleteMutation(c0.id, tl0, th0 - tl0) : nullT0;
    Option oT1 = tl1 < th1 ? new DeleteMutation(c1.id, tl1, th1 - tl1) : nullT1;

    h0.setCommand(oT0);
    h1.setCommand(oT1);
  }
}
