package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;
import com.google.ot.operation.MultiMutation;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles any pair where either side is a MultiMutation by flattening both into lists and
 * transforming them element by element.
 */
final class CompositeTransform implements Transform {

  @Override
  public void apply(CommandHolder context1, CommandHolder context2) {
    Option command1 = context1.getCommand();
    Option command2 = context2.getCommand();

    List<Option> list1 = new ArrayList<Option>();
    List<Option> list2 = new ArrayList<Option>();

    MultiMutation mm1 = null;
    if (command1 instanceof MultiMutation) {
      mm1 = (MultiMutation) command1;
      // Copy so the nested transform writes into a new list, never into mm1's own list.
      list1.addAll(mm1.mutations);
    } else {
      list1.add(command1);
    }

    MultiMutation mm2 = null;
    if (command2 instanceof MultiMutation) {
      mm2 = (MultiMutation) command2;
      list2.addAll(mm2.mutations);
    } else {
      list2.add(command2);
    }

    // Transform the lists.
    Transformer.transform(list1, list2);

    // Rebuild mutations.
    Option outcome1 = wrapList(mm1, list1);
    // A side that came in as a single command comes back unwrapped if it still holds one command.
    Option outcome2 = wrapList(mm2, list2);

    // Save the modified contexts.
    context1.setCommand(outcome1);
    context2.setCommand(outcome2);
  }

  /**
   * A given model keeps its name and flags even when commands has one entry; without a model, more
   * than one command gets an unnamed MultiMutation.
   */
  private static Option wrapList(MultiMutation model, List<Option> commands) {
    // If a model was provided copy its main settings to the new object.
    Option outcome = model != null ?
        new MultiMutation(
            model.name,
            commands,
            model.isCreation,
            model.fireEventListeners) :
        // If we only have a single item then no need to wrap in a MultiMutation.
        (commands.size() == 1) ?
            commands.get(0) :
            new MultiMutation("" /* name */, commands, false, true);
    return outcome;
  }
}
