package com.google.d.a.a.b.transform;

import com.google.d.b.absent.AbstractOption;
import com.google.d.b.absent.NullValue;
import com.google.d.b.absent.Option;
import com.google.ot.operation.MultiMutationBuilder;
import com.google.ot.operation.SetMutation;
import java.util.ArrayList;
import java.util.List;

final class InsertInsertTransform implements Transform {
  @Override
  public void apply(CommandHolder context1, CommandHolder context2) {
    // command1 is never changed; only command2 is cut down to the parts outside command1's range.
    SetMutation command1 = (SetMutation) context1.getCommand();
    SetMutation command2 = (SetMutation) context2.getCommand();

    // Only do the adjustment if both commands are inserts on the same object.
    if (!command1.id.equals(command2.id)) {
      return;
    }

    // Last index written by each set, e.g. index 3 with 2 values gives 4.
    int idx1 = command1.values.size() + command1.index - 1;
    int idx2 = command2.values.size() + command2.index - 1;

    SetMutation commandA = null;
    SetMutation commandB = null;

    // Check for left overlap.
    if (command2.index < command1.index) {
      // Number of command2 values that reach into command1's range from the left, e.g. command2
      // 2..5, command1 from 4 gives 2, keeping values for 2..3.
      int diff = Math.max(0, idx2 - command1.index + 1);
      commandA = new SetMutation(
          command2.id,
          command2.index,
          command2.values.subList(0, command2.values.size() - diff));
    }

    // Check for right overlap.
    if (idx2 > idx1) {
      // Number of leading command2 values at or before command1's end, e.g. command1 ends at 4,
      // command2 starts at 3 gives 2, keeping from index 5.
      int diff = Math.max(0, idx1 - command2.index + 1);
      commandB = new SetMutation(
          command2.id,
          diff + command2.index,
          command2.values.subList(diff, command2.values.size()));
    }

    // Keep the parts of command2 that lie outside command1's range.
    AbstractOption finalCommand2 = null;
    // When command2 spans command1 on both sides, both outer pieces are kept in one MultiMutation.
    if (commandA != null && commandB != null) {
      // Both A and B exists.
      List<Option> mutations = new ArrayList<Option>();
      mutations.add(commandA);
      mutations.add(commandB);
      finalCommand2 = new MultiMutationBuilder().withMutations(mutations).build();
    } else if (commandA != null) {
      // Only A exists.
      finalCommand2 = commandA;
    } else if (commandB != null) {
      // Only B exists.
      finalCommand2 = commandB;
    } else {
      // Nothing exists; set to a Null operation.
      finalCommand2 = NullValue.getInstance();
    }

    // Set commands back in the holder.
    context1.setCommand(command1);
    context2.setCommand(finalCommand2);
  }
}
