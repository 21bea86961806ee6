package com.google.d.a.a.b.d.a;

import java.util.List;

/**
 * Text (h) was deleted at index g.
 */
public final class e_2 extends a_2 {
  public final int g;
  public final String h;

  public e_2(com.google.d.a.a.b.d.g_2 target, String name, String type, List attributes,
      boolean hidden, com.google.d.a.a.b.d.k options, int index, String text) {
    super(target, name, type, attributes, hidden, options);
    // g is the index where the deleted text h began.
    this.g = index;
    this.h = text;
  }
}
