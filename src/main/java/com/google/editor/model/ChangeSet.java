/*
 * Bundles the outcome of applying a mutation: events, updates, dirty keys, the source mutation and
 * the resulting selection. The constructor stores the references it receives without copying them.
 * Only events passes through Preconditions.checkNotNull, so the other fields may be null.
 */
package com.google.editor.model;

import com.google.ot.operation.AffectedIdsMutation;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ChangeSet {
  /**
   * Shared instance with empty immutable collections, a null source and the empty Selection;
   * empty() returns it on every call.
   */
  private static final ChangeSet EMPTY =
      new ChangeSet(
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptySet(),
          null,
          Selection.empty());

  public final List events;
  public final Collection updates;
  public final Set dirtyKeys;
  public final AffectedIdsMutation source;
  public final Selection selection;

  public ChangeSet(
      List events,
      Collection updates,
      Set dirtyKeys,
      AffectedIdsMutation source,
      Selection selection) {
    this.events = Preconditions.checkNotNull(events, "events");
    this.updates = updates;
    this.dirtyKeys = dirtyKeys;
    this.source = source;
    this.selection = selection;
  }

  public static ChangeSet empty() {
    return EMPTY;
  }

  /**
   * Carries only dirty keys, with refs stored as passed.
   */
  public static ChangeSet fromKeys(Set refs) {
    return new ChangeSet(
        Collections.emptyList(),
        Collections.emptyList(),
        refs,
        null,
        Selection.empty());
  }
}
