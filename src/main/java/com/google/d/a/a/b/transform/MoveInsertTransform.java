package com.google.d.a.a.b.transform;

import com.google.d.b.absent.NullValue;
import com.google.d.b.absent.Option;
import com.google.editor.model.Sized;
import com.google.ot.operation.MoveMutation;
import com.google.ot.operation.MultiMutation;
import com.google.ot.operation.SetMutation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class MoveInsertTransform implements Transform {
  @Override
  public void apply(CommandHolder context1, CommandHolder context2) {
    // The registry pairs this only with MoveMutation then SetMutation, so both casts hold when
    // reached through Transformer.
    MoveMutation command1 = (MoveMutation) context1.getCommand();
    SetMutation command2 = (SetMutation) context2.getCommand();

    String id1 = command1.sourceId;
    String id2 = command1.destinationId;
    String idSet = command2.id;
    if (!id1.equals(idSet) && !id2.equals(idSet)) {
      // No transform required.
      return;
    }

    // Destination must be strictly after index: a move to the range start lands outside the set
    // and is handled as a shift below.
    if (id1.equals(idSet) &&
        id2.equals(idSet) &&
        command1.sourceIndex >= command2.index &&
        command1.sourceIndex < command2.index + command2.getCount() &&
        command1.destinationIndex > command2.index &&
        command1.destinationIndex < command2.index + command2.getCount()) {
      // Both ends of the move lie inside the set range: reorder the set values instead.

      int first = command1.sourceIndex - command2.index;
      int second = command1.destinationIndex - command2.index;
      // Removing the source first shifts later positions left by one, e.g. first 1, second 3 puts
      // the value at slot 2 of the shortened list.
      if (second > first) {
        second--;
      }

      // Copy so the original command's list is never reordered in place.
      List<Sized> newValues = new ArrayList<Sized>(command2.values);
      newValues.add(second, newValues.remove(first));

      // A full reorder can't empty the list, so makeSplit always yields a SetMutation here.
      context2.setCommand(makeSplit(idSet, command2.index, newValues));

    } else {
      // Start index and values of the leftover set, adjusted separately for the source and the
      // destination ends of the move.
      int firstIndex = command2.index;
      List<Sized> firstList = new ArrayList<Sized>(command2.values);
      // Holds the extra piece produced by the move, if any; NullValue means none.
      Option second = NullValue.getInstance();

      if (id1.equals(idSet)) {
        // Remove the source elements from the set.
        if (command1.sourceIndex >= command2.index &&
            command1.sourceIndex < command2.index + command2.getCount()) {
          // The moved value leaves this set and is rewritten as a one-value set at the move's
          // destination.
          Sized element = firstList.remove(command1.sourceIndex - command2.index);
          // Added directly to the destination.
          second = new SetMutation(
              command1.destinationId,
              adjustIndex(command1.destinationIndex, command1),
              Collections.singletonList(element));

        } else if (command1.sourceIndex < command2.index) {
          // Elements get shifted left.
          firstIndex--;
        }
      }

      // Runs after the source step, so topListIndex indexes the list that may already be one
      // shorter.
      if (id2.equals(idSet)) {
        // Split the original list into two.
        if (command1.destinationIndex > command2.index &&
            command1.destinationIndex < command2.index + command2.getCount()) {
          // Values from this offset on follow the moved element and are re-set one slot further
          // on.
          int topListIndex = command1.destinationIndex - command2.index;

          // Get the second list from the split point.
          List<Sized> secondList = firstList.subList(
              topListIndex, firstList.size());

          // Truncate the first list to use as the base.
          firstList = firstList.subList(0, topListIndex);

          // The +1 skips the slot the moved element takes; adjustIndex drops one again when the
          // move is forward within the same id.
          int topListOffset = adjustIndex(command1.destinationIndex + 1, command1);
          second = makeSplit(idSet, topListOffset, secondList);

        } else if (command1.destinationIndex <= command2.index) {
          // The destination is at or before the start of this set operation.
          // Elements get shifted right.
          firstIndex++;
        }
      }

      // Build first.
      Option first = makeSplit(idSet, firstIndex, firstList);
      // With no extra piece the leftover set alone replaces command2, even if it is NullValue.
      if (second instanceof NullValue) {
        second = first;
      } else if (!(first instanceof NullValue)) {
        // Join first and second.
        List<Option> splitCommands = new ArrayList<Option>();
        splitCommands.add(first);
        splitCommands.add(second);
        // Both pieces are non-empty, so command2 becomes a MultiMutation with no name that fires
        // listeners.
        second = new MultiMutation(
            "" /* name */,
            splitCommands,
            false /* isCreation */,
            true /* fireEventListeners */);
      }

      context2.setCommand(second);
    }
  }

  /**
   * Given a list of values, it will create a SetMutation with them, or NullValue if the list is
   * empty.
   *
   * @param idSet the (source) id to be set.
   * @param index the source index.
   * @param values the list of values to set.
   * @return Option the appropriate Option instance.
   */
  private static Option makeSplit(String idSet, int index, List<Sized> values) {
    // Empty splits become NullValue so no SetMutation with zero values is emitted.
    return values.isEmpty() ? NullValue.getInstance() : new SetMutation(idSet, index, values);
  }

  /**
   * A forward move within one id removes the source before inserting, so later indexes are one
   * lower: source 2, dest 5 maps 5 to 4.
   */
  private static int adjustIndex(int index, MoveMutation move) {
    if (move.destinationId.equals(move.sourceId) &&
        move.destinationIndex > move.sourceIndex) {
      return index - 1;
    }
    return index;
  }
}
