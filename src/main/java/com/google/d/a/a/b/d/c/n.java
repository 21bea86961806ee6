package com.google.d.a.a.b.d.c;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Several mutations applied as one (b); d tells whether applying it sends events.
 */
public final class n implements p {
  public final List b;
  public final boolean d;

  public n(List mutations, boolean firesEvents) {
    // Wraps the given list without copying it; o passes a fresh copy, so later builder changes do
    // not show.
    this.b = Collections.unmodifiableList(mutations);
    this.d = firesEvents;
  }

  @Override
  public final Set a() {
    Set ids = new HashSet();
    for (Object mutation : b) {
      // Entries that are not p add no ids.
      if (mutation instanceof p) {
        ids.addAll(((p) mutation).a());
      }
    }
    return ids;
  }
}
