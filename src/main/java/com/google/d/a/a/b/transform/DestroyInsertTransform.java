package com.google.d.a.a.b.transform;

import com.google.d.b.absent.NullValue;
import com.google.ot.operation.AbstractInsertMutation;
import com.google.ot.operation.DestroyMutation;

/**
 * Turns a destroy into a no-op when an insert concurrently targets the same object.
 */
final class DestroyInsertTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    // A concurrent insert keeps the object alive, so the destroy becomes a no-op and the insert is
    // kept.
    DestroyMutation c0 = (DestroyMutation) h0.getCommand();
    AbstractInsertMutation c1 = (AbstractInsertMutation) h1.getCommand();

    if (!c0.id.equals(c1.id)) {
      return;
    }

    h0.setCommand(NullValue.getInstance());
  }
}
