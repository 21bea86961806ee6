package com.google.d.a.a.b.d.a;

import java.util.List;

/**
 * The values from index g were set to i; h are the values they replaced.
 */
public final class j extends a_2 {
  public final int g;
  public final List h;
  public final List i;

  public j(com.google.d.a.a.b.d.g_2 target, String name, String type, List attributes,
      boolean hidden, com.google.d.a.a.b.d.k options, int index, List oldValues, List newValues) {
    super(target, name, type, attributes, hidden, options);
    this.g = index;
    this.h = oldValues;
    this.i = newValues;
  }
}
