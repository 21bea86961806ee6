package com.google.d.a.a.b.transform;

import com.google.d.b.absent.NullValue;
import com.google.ot.operation.AbstractDeleteMutation;
import com.google.ot.operation.DestroyMutation;

/**
 * Turns a destroy into a no-op when a delete concurrently targets the same object.
 */
final class DestroyDeleteTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    // An object that is still being deleted from concurrently is not destroyed; only the destroy
    // is dropped.
    DestroyMutation c0 = (DestroyMutation) h0.getCommand();
    AbstractDeleteMutation c1 = (AbstractDeleteMutation) h1.getCommand();

    if (!c0.id.equals(c1.id)) {
      return;
    }

    h0.setCommand(NullValue.getInstance());
  }
}
