package com.google.d.a.a.b.d.a;

import java.util.List;

/**
 * A reference moved from index i of object j to index h of object g.
 */
public final class d_2 extends a_2 {
  public final String g;
  public final int h;
  public final int i;
  public final String j;

  public d_2(com.google.d.a.a.b.d.g_2 target, String name, String type, List attributes,
      boolean hidden, com.google.d.a.a.b.d.k options, String newObjectId, int newIndex, int oldIndex, String oldObjectId) {
    super(target, name, type, attributes, hidden, options);
    this.g = newObjectId;
    this.h = newIndex;
    this.i = oldIndex;
    this.j = oldObjectId;
  }
}
