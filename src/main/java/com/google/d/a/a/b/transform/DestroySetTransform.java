package com.google.d.a.a.b.transform;

import com.google.d.b.absent.NullValue;
import com.google.ot.operation.DestroyMutation;
import com.google.ot.operation.SetMutation;

/**
 * Turns a destroy into a no-op when a set concurrently targets the same object.
 */
final class DestroySetTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    // A concurrent set keeps the object alive, so the destroy is dropped and the set is kept.
    DestroyMutation c0 = (DestroyMutation) h0.getCommand();
    SetMutation c1 = (SetMutation) h1.getCommand();

    if (!c0.id.equals(c1.id)) {
      return;
    }

    h0.setCommand(NullValue.getInstance());
  }
}
