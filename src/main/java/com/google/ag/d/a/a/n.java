package com.google.ag.d.a.a;

import com.google.s.a.b.b.h_2;

// Static field tables: each entry gives a type code, a field number and a default value or nested table.
public final class n {
  public static final h_2 a;
  public static final h_2 b;
  private static h_2 c;

  static
  {
    // The three tables are created first so that b can refer to c before c is filled.
    a = new h_2();
    b = new h_2();
    c = new h_2();

    // Field 1 points to a table in class k. That table has to be built by k's own static
    // initializer before use.
    a.a(539, 1, k.a)
      .a(533, 2, com.google.s.a.e.p.a(1L))
      .a(1043, 3, null).a(542, 4, null);
    b.a(533, 17, com.google.s.a.e.p.a(1L))
      .a(1050, 1, c).a(542, 4, null);
    // Filled last, but b already holds this same object at field 1, so these entries show up there
    // too.
    c.a(290, 2, null).a(547, 3, null);
  }
}
