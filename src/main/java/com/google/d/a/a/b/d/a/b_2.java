package com.google.d.a.a.b.d.a;

import java.util.List;

/**
 * Objects (h) below this event's object changed.
 */
public final class b_2 extends a_2 {
  public final List h;

  public b_2(com.google.d.a.a.b.d.g_2 target, String name, String type, List attributes,
      boolean hidden, com.google.d.a.a.b.d.k options, List changed) {
    super(target, name, type, attributes, hidden, options);
    // The list is kept as passed; w passes a fresh copy of its changed set.
    this.h = changed;
  }
}
