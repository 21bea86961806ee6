package com.google.d.a.a.b.d.a;

import java.util.List;

/**
 * Values (h) were added at index g; i and j are an object and an index that the event also
 * names, or null.
 */
public final class h_2 extends a_2 {
  public final int g;
  public final List h;
  public final com.google.d.a.a.b.d.g_2 i;
  public final Integer j;

  public h_2(com.google.d.a.a.b.d.g_2 target, String name, String type, List attributes,
      boolean hidden, com.google.d.a.a.b.d.k options, int index, List values,
      com.google.d.a.a.b.d.g_2 object, Integer objectIndex) {
    super(target, name, type, attributes, hidden, options);
    this.g = index;
    this.h = values;
    this.i = object;
    this.j = objectIndex;
  }
}
