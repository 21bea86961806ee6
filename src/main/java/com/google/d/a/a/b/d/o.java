package com.google.d.a.a.b.d;

import java.util.List;

/**
 * Descriptive data attached to a mutation: name (c), type (d), attributes (e), hidden (b).
 */
public final class o {
  public final boolean b;
  public final String c;
  public final String d;
  public final List e;

  /**
   * The argument order differs from the field order: hidden comes last but is field b.
   */
  public o(String name, String type, List attributes, boolean hidden) {
    this.c = name;
    this.d = type;
    this.e = attributes;
    this.b = hidden;
  }
}
