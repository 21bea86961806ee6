package com.google.d.a.a.b.d.a;

import java.util.List;

/**
 * An event of a collaborative object (a), with the name (c), type (d), attributes (f) and hidden
 * flag (b) of the mutation's metadata and its options (e).
 */
public abstract class a_2 {
  /**
   * Fields hold what the constructor is given; the attributes field keeps the caller's list
   * object.
   */
  public final com.google.d.a.a.b.d.g_2 a;
  public final boolean b;
  public final String c;
  public final String d;
  public final com.google.d.a.a.b.d.k e;
  public final List f;

  /**
   * The argument order differs from the field order: hidden comes after attributes but is field b.
   */
  protected a_2(com.google.d.a.a.b.d.g_2 target, String name, String type, List attributes,
      boolean hidden, com.google.d.a.a.b.d.k options) {
    this.a = target;
    this.c = name;
    this.d = type;
    this.f = attributes;
    this.b = hidden;
    this.e = options;
  }
}
