package com.google.d.a.a.b.transform;

import com.google.d.b.absent.NullValue;
import com.google.ot.operation.UpdateMutation;

final class EqualDeleteTransform implements Transform {

  @Override
  public void apply(CommandHolder context1, CommandHolder context2) {
    // The registry pairs this only with UpdateMutation against UpdateMutation, so both casts hold
    // when reached through Transformer.
    UpdateMutation command1 = (UpdateMutation) context1.getCommand();
    UpdateMutation command2 = (UpdateMutation) context2.getCommand();

    // A different object or property leaves both commands unchanged; command1 is never changed.
    if (command1.id.equals(command2.id) &&
        command1.propertyName.equals(command2.propertyName)) {
      // Both update the same property of the same object; the second becomes a Null operation.
      context2.setCommand(NullValue.getInstance());
    }
  }
}
