package com.google.ag.d.a.a;

import com.google.s.a.b.b.h_2;

// Static field tables: each entry gives a type code, a field number and a default value or nested table.
public final class r {
  public static final h_2 a;
  public static final h_2 b;

  static
  {
    a = new h_2();
    b = new h_2();
    a.a(548, 1, null);
    b.a(542, 1, com.google.s.a.e.p.a(100L)).a(539, 2, com.google.ab.c.a.a.a_2.a);
  }
}
