package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;
import com.google.collab.client.api.core.protocol.CommandEnvelope;
import com.android.cts.gms.common.internal.Preconditions;
import java.util.List;
import java.util.ListIterator;

/**
 * A cursor over a list of command envelopes; setting a command replaces the current envelope.
 */
final class WrappedCursor extends Cursor2 {

  private final List<CommandEnvelope> items;

  private ListIterator<CommandEnvelope> iterator;
  private CommandEnvelope current;

  /**
   * Constructor.
   * @param list the list of commands to be wrapped.
   */
  public WrappedCursor(List<CommandEnvelope> list) {
    super();
    this.items = list;
    reset();
  }

  @Override
  public Option getCommand() {
    return current != null ? current.command : null;
  }

  @Override
  public void setCommand(Option command) {
    Preconditions.checkState(current != null, "No current command.");
    // A new envelope is made rather than changing the old one, and written back at the current
    // position.
    current = new CommandEnvelope(current.requestNumber, command);
    iterator.set(current);
  }

  @Override
  void advance() {
    // Moving past the end sets current to null, which ends the loops in Transformer.
    if (iterator.hasNext()) {
      current = iterator.next();
    } else {
      current = null;
    }
  }

  @Override
  void reset() {
    // A fresh iterator, so set writes to the entry last returned by next.
    iterator = items.listIterator();
    advance();
  }

}
