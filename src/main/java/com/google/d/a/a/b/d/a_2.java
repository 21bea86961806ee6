package com.google.d.a.a.b.d;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The result of applying a mutation: the events (a), the events telling the changed objects above
 * the changed ones what changed below them (b), and the changed objects (c).
 */
public final class a_2 {
  /**
   * One shared empty result with immutable collections, so callers must not add to what a()
   * returns.
   */
  private static final a_2 EMPTY =
      new a_2(Collections.emptyList(), Collections.emptyList(), Collections.emptySet());

  public final List a;
  public final Collection b;
  public final Set c;

  public a_2(List events, Collection updates, Set changed) {
    this.a = events;
    this.b = updates;
    this.c = changed;
  }

  /**
   * Gives the same instance on every call.
   */
  public static a_2 a() {
    return EMPTY;
  }
}
