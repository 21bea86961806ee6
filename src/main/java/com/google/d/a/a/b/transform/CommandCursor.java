/*
 * Walks a list of commands with a list iterator, exposing the current command and writing
 * replacements back into the list in place; the constructor calls reset so the cursor starts on
 * the first element.
 */
package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;
import com.android.cts.gms.common.internal.Preconditions;
import java.util.List;
import java.util.ListIterator;

/**
 * A cursor over a list of commands.
 */
final class CommandCursor extends Cursor2 {

  private final List<Option> items;

  private ListIterator<Option> iterator;
  private Option current;

  /**
   * Constructor.
   * @param list the list of command items to be wrapped.
   */
  public CommandCursor(List<Option> list) {
    super();
    this.items = list;
    reset();
  }

  @Override
  public Option getCommand() {
    return current;
  }

  @Override
  public void setCommand(Option command) {
    Preconditions.checkState(current != null, "No current command.");
    current = command;
    // Replaces the element last returned by next, so the wrapped list itself changes.
    iterator.set(current);
  }

  @Override
  void advance() {
    if (iterator.hasNext()) {
      current = iterator.next();
    } else {
      // Null marks the end of the list; setCommand then fails its state check until reset is
      // called.
      current = null;
    }
  }

  @Override
  void reset() {
    iterator = items.listIterator();
    advance();
  }

}
