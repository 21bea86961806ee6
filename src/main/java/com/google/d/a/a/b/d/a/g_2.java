package com.google.d.a.a.b.d.a;

import java.util.List;

/**
 * The value of a key (g) changed from i to h.
 */
public final class g_2 extends a_2 {
  public final String g;
  public final com.google.d.a.a.b.d.r h;
  public final com.google.d.a.a.b.d.r i;

  /**
   * The arguments take the new value before the old one: h is the new value, i the old one.
   */
  public g_2(com.google.d.a.a.b.d.g_2 target, String name, String type, List attributes,
      boolean hidden, com.google.d.a.a.b.d.k options, String key, com.google.d.a.a.b.d.r value,
      com.google.d.a.a.b.d.r oldValue) {
    super(target, name, type, attributes, hidden, options);
    this.g = key;
    this.h = value;
    this.i = oldValue;
  }
}
