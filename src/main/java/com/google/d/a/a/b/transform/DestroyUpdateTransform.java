package com.google.d.a.a.b.transform;

import com.google.d.b.absent.NullValue;
import com.google.ot.operation.DestroyMutation;
import com.google.ot.operation.UpdateMutation;

/**
 * Turns a destroy into a no-op when an update concurrently targets the same object.
 */
final class DestroyUpdateTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    // A concurrent update keeps the object alive, so the destroy is dropped and the update is
    // kept.
    DestroyMutation c0 = (DestroyMutation) h0.getCommand();
    UpdateMutation c1 = (UpdateMutation) h1.getCommand();

    if (!c0.id.equals(c1.id)) {
      return;
    }

    h0.setCommand(NullValue.getInstance());
  }
}
